/*
 * Exercises the callback-style PhotosApiAsync and VideoApiAsync facades against the stub server,
 * using user and other inherited from TwoUsersTest. outcome turns each callback call into a Result
 * by waiting on a CompletableFuture: onResult completes it, and onError fails it with a Failure. A
 * test can then read either the value or the server's code and message. The first two tests run
 * upload, save and listing flows and check what the stub stored. The third replaces handlers in
 * stub.methods to capture the parameters each facade sends, and the last checks that every comment
 * parameter builder writes attachments under the attachments key.
 */
package com.github.gardaza.sdk.vkapi.methods

import com.github.gardaza.sdk.callbacks.Callback
import com.github.gardaza.sdk.objects.models.PrivacySettings
import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.utils.json
import com.github.gardaza.sdk.vkapi.UploadFilesRequest
import com.github.gardaza.sdk.vkapi.execute
import com.github.gardaza.sdk.vkapi.methods.photos.CreateCommentBlock
import com.github.gardaza.sdk.vkapi.methods.photos.PhotosApiAsync
import com.github.gardaza.sdk.vkapi.methods.photos.PhotosApiEditCommentLambda
import com.github.gardaza.sdk.vkapi.methods.upload.UploadAlbumPhotoResponse
import com.github.gardaza.sdk.vkapi.methods.video.EditCommentParametersBuilder
import com.github.gardaza.sdk.vkapi.methods.video.VideoApiAsync
import com.github.gardaza.sdk.vkapi.methods.video.VideoCreateCommentParams
import com.github.gardaza.sdk.vkapi.methods.video.VideoEditCommentParams
import com.github.gardaza.TwoUsersTest
import com.github.gardaza.vksdk.objects.attachments.AttachmentType
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import stubs.StubServer.Companion.USER_ID
import stubs.media
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

class CallbackFacadesTest : TwoUsersTest() {
    /**
     * Both facades act as user; the video test builds a second facade for other.
     */
    private val photos = PhotosApiAsync(user)
    private val video = VideoApiAsync(user)
    /**
     * FRIENDS privacy, used for both view and comment settings and expected back as "friends" in
     * the stub's album parameters.
     */
    private val privacy = PrivacySettings(PrivacySettings.Category.FRIENDS)

    /** What reached a callback: the result, or the error's code and message. */
    private class Failure(val code: Int, message: String) : Exception(message)

    /**
     * call receives the callback and must invoke it, at once or later; the wait is capped at 10
     * seconds. future.get wraps a Failure in an ExecutionException, so recoverCatching rethrows
     * the cause and the Result holds the Failure itself. A timeout, which has no cause, is kept as
     * it is.
     */
    private fun <T> outcome(call: (Callback<T>) -> Unit): Result<T> {
        val future = CompletableFuture<T>()
        call(object : Callback<T> {
            override fun onResult(result: T) { future.complete(result) }
            override fun onError(code: Int, message: String) { future.completeExceptionally(Failure(code, message)) }
        })
        return runCatching { future.get(10, TimeUnit.SECONDS) }.recoverCatching { throw it.cause ?: it }
    }

    /**
     * Only for failed results: on success, exceptionOrNull is null and the cast throws.
     */
    private fun <T> Result<T>.failure() = exceptionOrNull() as Failure

    @Test
    fun `a photo uploaded from a file is saved and listed by photos get, and a spent hash is refused`(@TempDir dir: File) {
        // A blank 3 by 2 RGB PNG, whose width and height are checked after the upload.
        val file = File(dir, "red.png").also { ImageIO.write(BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", it) }
        // The album answer's id is reused for the upload server and for the listing.
        val album = outcome<JsonObject> {
            photos.createAlbum("Trip", privacyView = privacy, privacyComment = privacy, isUploadByAdminsOnly = false, isCommentsDisabled = true, callback = it)
        }.getOrThrow()["id"]!!.jsonPrimitive.int
        val server = outcome<JsonObject> { photos.getUploadServer(album, callback = it) }.getOrThrow()
        val upload = runBlocking {
            // The file goes to the URL the stub returned, under the field file1, and the answer
            // decodes into UploadAlbumPhotoResponse.
            UploadFilesRequest(user, server["upload_url"]!!.jsonPrimitive.content, listOf("file1" to file), UploadAlbumPhotoResponse.serializer()).execute()
        }
        // Saving passes back the album, server, photo and hash taken from the upload answer.
        val saved = outcome<JsonArray> { photos.save(upload.albumId, upload.server, upload.photo, upload.hash, caption = "hi", callback = it) }.getOrThrow()
        val listed = outcome<JsonObject> {
            photos.get(PhotoAlbumType.Custom(album), reverse = false, extended = false, offset = 0, count = 10, callback = it)
        }.getOrThrow()

        // The saved photo list and the items listed for the custom album must be the same JSON.
        assertEquals(saved, listed["items"])
        val photo = listed["items"]!!.jsonArray.single().jsonObject
        // Each key is read from the photo object or, when absent there, from its first size. With
        // the 3 by 2 image this yields album, 3, 2.
        assertEquals(listOf(album, 3, 2), listOf("album_id", "width", "height").map { (photo[it] ?: photo["sizes"]!!.jsonArray[0].jsonObject[it])!!.jsonPrimitive.int })
        // The stub kept the uploaded bytes unchanged.
        assertArrayEquals(file.readBytes(), stub.media.photos.single().bytes)
        assertEquals("friends", stub.media.albums.single().params["privacy_view"])

        // Saving a second time with the same hash reaches onError with code 121.
        val refused = outcome<JsonArray> { photos.save(upload.albumId, upload.server, upload.photo, upload.hash, callback = it) }.failure()
        assertEquals(121, refused.code)
        assertEquals("API error 121: Invalid hash", refused.message)
    }

    @Test
    fun `a saved video is listed back by video get and added by another user, and adding an unknown video reaches the error`() {
        val saved = outcome<JsonObject> {
            video.save("Cats", "two cats", isPrivate = false, publishOnWall = false, privacyView = privacy, privacyComment = privacy,
                disableComments = false, enableRepeat = true, enableCompression = false, callback = it)
        }.getOrThrow()
        val listed = outcome<JsonObject> { video.get(count = 10, offset = 0, extended = false, callback = it) }.getOrThrow()

        val item = listed["items"]!!.jsonArray.single().jsonObject
        // The listed item's id must equal the saved video_id, with USER_ID as owner and the saved
        // title.
        assertEquals(listOf(saved["video_id"], JsonPrimitive(USER_ID), JsonPrimitive("Cats")), listOf(item["id"], item["owner_id"], item["title"]))
        // enableRepeat = true reaches the stub as repeat "1".
        assertEquals("1", stub.media.videos.single().params["repeat"])

        // A facade for the second user, who adds user's video to their own list.
        val otherVideo = VideoApiAsync(other)
        assertEquals(1, outcome<Int> { otherVideo.add(saved["video_id"]!!.jsonPrimitive.int, USER_ID, callback = it) }.getOrThrow())
        val added = outcome<JsonObject> { otherVideo.get(count = 10, offset = 0, extended = false, callback = it) }.getOrThrow()
        // other's list then holds the identical item, with id and owner unchanged.
        assertEquals(item, added["items"]!!.jsonArray.single())

        // An id the stub holds no video for, 99, reaches onError with code 15.
        val refused = outcome<Int> { otherVideo.add(videoId = 99, ownerId = USER_ID, callback = it) }.failure()
        assertEquals(15, refused.code)
    }

    @Test
    fun `facades send values as the API takes them, and an answer that does not decode reaches the error with code 0`() {
        val sent = mutableMapOf<String, Map<String, String>>()
        // Each listed method gets a handler that records the call's parameters under its name and
        // answers an empty object. Every call below therefore succeeds without the stub's usual
        // handling.
        listOf("photos.edit", "photos.getById", "photos.getUserPhotos", "photos.get", "photos.report", "photos.search", "video.addToAlbum",
            "video.createComment", "video.get", "video.search").forEach { name ->
            stub.methods[name] = { call -> sent[name] = call.params; JsonObject(emptyMap()) }
        }
        // Photo 5 of owner 100 with no access key, written as 100_5 or photo100_5 depending on the
        // parameter.
        val attachment = MediaAttachment(AttachmentType.PHOTO, 100, 5)
        listOf<(Callback<JsonObject>) -> Unit>(
            { photos.edit(1, caption = "c", placeName = "Park", deletePlace = false, callback = it) },
            { photos.getById(listOf(attachment), extended = false, callback = it) },
            { photos.getUserPhotos(offset = 0, count = 1, extended = false, sortDescending = true, callback = it) },
            { photos.get(PhotoAlbumType.Profile, reverse = true, extended = false, offset = 0, count = 1, feedType = FeedType.PHOTO_TAG, callback = it) },
            { photos.report(1, 2, PostReportComplaintType.ENCOURAGING_SUICIDE, callback = it) },
            { photos.search(sort = PhotoSearchSort.LIKES, offset = 0, count = 1, radius = 5000, callback = it) },
            { video.addToAlbum(1, 2, listOf(VideoAlbumType.Added, VideoAlbumType.Custom(7)), callback = it) },
            { video.createComment(1, attachments = listOf(attachment, attachment.copy(accessKey = "k")), fromGroup = false, callback = it) },
            { video.get(videos = listOf(attachment), count = 1, offset = 0, extended = false, callback = it) },
            { video.search("q", VideoSearchSort.RELEVANCE, onlyHd = true, disableSafeSearch = false, filters = listOf(VideoSearchFilter.YOUTUBE),
                searchOwn = false, offset = 0, count = 1, extended = false, callback = it) },
        ).forEach { outcome(it).getOrThrow() }

        // Read in pairs with the list below. sortDescending = true is sent as sort "0",
        // PhotoAlbumType.Profile as album_id "profile" and reverse as rev "1". The complaint goes
        // out as reason "8" and LIKES as sort "1". VideoAlbumType.Added becomes -2 beside custom
        // album 7, and the copy with access key k becomes photo100_5_k. RELEVANCE goes out as sort
        // "2" and onlyHd as hd "1".
        assertEquals(
            listOf("Park", "100_5", "0", "profile", "1", "photo_tag", "8", "1", "-2,7", "photo100_5,photo100_5_k", "100_5", "2", "youtube", "1"),
            listOf(sent["photos.edit"]!!["place_str"], sent["photos.getById"]!!["photos"], sent["photos.getUserPhotos"]!!["sort"], sent["photos.get"]!!["album_id"],
                sent["photos.get"]!!["rev"], sent["photos.get"]!!["feed_type"], sent["photos.report"]!!["reason"], sent["photos.search"]!!["sort"],
                sent["video.addToAlbum"]!!["album_ids"], sent["video.createComment"]!!["attachments"], sent["video.get"]!!["videos"],
                sent["video.search"]!!["sort"], sent["video.search"]!!["filters"], sent["video.search"]!!["hd"]),
        )

        // video.delete answers a bare 1 where the callback expects a JSON object, so decoding
        // fails and onError gets code 0.
        stub.methods["video.delete"] = { JsonPrimitive(1) }
        assertEquals(0, outcome<JsonObject> { video.delete(1, callback = it) }.failure().code)
    }

    @Test
    fun `comment parameters send their attachments under attachments`() {
        // Photo 5 of owner 100; the builders that take strings get the same value already
        // formatted.
        val attachment = MediaAttachment(AttachmentType.PHOTO, 100, 5)
        // Seven builders are applied to a ktor ParametersBuilder and one to the SDK's own
        // ParametersBuilder. The attachments entry of each built result is collected.
        val sent = listOf<(io.ktor.http.ParametersBuilder) -> Unit>(
            CreateCommentBlock(1, null, null, listOf("photo100_5"), null, false, null, null),
            PhotosApiEditCommentLambda(1, null, null, listOf("photo100_5")),
            EditCommentParametersBuilder(1, null, null, listOf(attachment)),
            VideoCreateCommentParams(1, null, null, listOf(attachment), null, false, null),
            com.github.gardaza.vksdk.vkapi.methods.photos.PhotosApiEditCommentParams(1, attachments = listOf("photo100_5")),
            com.github.gardaza.vksdk.vkapi.methods.video.CreateCommentParams(1, null, null, listOf(attachment), null, false, null),
            com.github.gardaza.vksdk.vkapi.methods.wall.EditCommentParams(1, null, null, listOf(attachment)),
        ).map { io.ktor.http.ParametersBuilder().apply(it).build()["attachments"] } +
            ParametersBuilder().apply(VideoEditCommentParams(1, null, null, listOf(attachment))).build()["attachments"]
        // All eight must carry photo100_5 under attachments.
        assertEquals(List(8) { "photo100_5" }, sent)
    }
}
