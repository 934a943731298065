/*
 * Runs wall, video, audio and messages methods of User clients against the stub server, with user
 * and other from TwoUsersTest. The first three tests write through one client and read back
 * through the other, comparing the answer with what the stub stored. The last builds requests
 * without executing them and checks how each argument is written into the parameters.
 */
package com.github.gardaza.vksdk.vkapi.methods

import com.github.gardaza.sdk.objects.models.PrivacySettings
import com.github.gardaza.sdk.vkapi.execute
import com.github.gardaza.sdk.vkapi.methods.CommentsSort
import com.github.gardaza.sdk.vkapi.methods.MediaAttachment
import com.github.gardaza.sdk.vkapi.methods.UserOptionalField
import com.github.gardaza.TwoUsersTest
import com.github.gardaza.vksdk.objects.attachments.AttachmentType.PHOTO
import com.github.gardaza.vksdk.objects.attachments.AttachmentType.VIDEO
import com.github.gardaza.vksdk.objects.attachments.Audio
import io.ktor.util.date.GMTDate
import io.ktor.util.date.Month
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import stubs.StubServer.Companion.USER_ID
import stubs.content
import stubs.media
import stubs.storeAudio

class ContentFacadesTest : TwoUsersTest() {

    @Test
    fun `a wall post is stored and wall get returns it with its link`() = runBlocking {
        // friendsOnly = true reaches the stub as 1, and attachmentLink becomes a link attachment
        // placed after the photo.
        val posted = user.wall.post(
            friendsOnly = true, fromGroup = false, message = "first", attachments = listOf(MediaAttachment(PHOTO, USER_ID, 5)),
            attachmentLink = "https://example.com/a", signed = false, markAsAds = false, closeComments = false,
        ).execute()
        assertEquals(1, stub.content.posts.single()["friends_only"]!!.jsonPrimitive.int)
        // other reads user's wall filtered to the owner's posts and expects this post alone.
        val item = other.wall.get(USER_ID, 0, 10, WallPostFilter.OWNER, false, emptyList()).execute()["items"]!!.jsonArray.single().jsonObject
        assertEquals(posted["post_id"], item["id"])
        assertEquals("first", item["text"]!!.jsonPrimitive.content)
        // The exact attachments JSON: the photo first, then the link.
        assertEquals(
            """[{"type":"photo","photo":{"owner_id":100,"id":5}},{"type":"link","link":{"url":"https://example.com/a"}}]""",
            item["attachments"].toString(),
        )
    }

    @Test
    fun `a saved video comes back from video get, and another user adds it to their own`() = runBlocking {
        // saved.vid is the id used below both to find the video and to add it.
        val saved = user.video.save(name = "clip", description = "about", isPrivate = false, publishOnWall = false).execute()
        assertEquals("clip" to USER_ID, saved.name to saved.ownerId)
        assertEquals("about", stub.media.videos.single().params["description"])
        // The second user looks the video up by owner and id.
        val found = other.video.get(videos = listOf(MediaAttachment(VIDEO, USER_ID, saved.vid!!)), count = 10, offset = 0, extended = false).execute()
        assertEquals("clip", found["items"]!!.jsonArray.single().jsonObject["title"]!!.jsonPrimitive.content)
        // Adding answers 1, and the video then shows in other's own list.
        assertEquals(1, other.video.add(saved.vid!!, USER_ID).execute())
        val added = other.video.get(count = 10, offset = 0, extended = false).execute()
        assertEquals("clip", added["items"]!!.jsonArray.single().jsonObject["title"]!!.jsonPrimitive.content)
    }

    @Test
    fun `stored audios come back typed from audio get and getCount`() = runBlocking {
        stub.storeAudio(USER_ID, "Artist", "Song", 200)
        stub.storeAudio(USER_ID, "Artist", "Later", 180)
        // With count 1 and offset 1, the single item returned is the first stored audio, Song,
        // while count still reports both.
        val audios = other.audio.get(USER_ID, count = 1, offset = 1).execute()
        assertEquals(2, audios.count)
        assertEquals(listOf(Audio(1, USER_ID, "Artist", "Song", 200)), audios.items)
        // getCount answers the plain number 2.
        assertEquals(2, other.audio.getCount(USER_ID).execute())
    }

    @Test
    fun `parameters are sent as the API takes them`() {
        // Positional arguments: sort, onlyHd true, disableSafeSearch false, the two filters,
        // searchOwn false, offset 0 and count 5.
        val search = user.video.search("q", VideoSearchSort.RELEVANCE, true, false, listOf(VideoSearchFilter.MP4, VideoSearchFilter.SHORT), false, 0, 5, extended = false).parameters
        // RELEVANCE goes out as 2, onlyHd as hd 1 and disableSafeSearch false as adult 0. The
        // filters are joined by a comma, and longer is not sent at all.
        assertEquals(listOf("2", "1", "0", "mp4,short", null), listOf("sort", "hd", "adult", "filters", "longer").map { search[it] })
        val privacy = PrivacySettings(PrivacySettings.Category.FRIENDS, PrivacySettings.Members(listOf(5), listOf(7)), PrivacySettings.Members(listOf(2)))
        // The category and both member lists combine into a single privacy value, compared as this
        // exact string.
        assertEquals("friends,5,list2,-7", user.video.addAlbum("a", privacy).parameters["privacy"])
        // VideoAlbumType.Added is sent as -2 and a custom album as its own id.
        assertEquals("-2,9", user.video.addToAlbum(1, 2, listOf(VideoAlbumType.Added, VideoAlbumType.Custom(9))).parameters["album_ids"])
        assertEquals("8", user.wall.reportPost(1, 2, PostReportComplaintType.ENCOURAGING_SUICIDE).parameters["reason"])
        // extended is sent as 1 even though no extended argument is given.
        assertEquals("1", user.video.getAlbumsByVideo(1, 2).parameters["extended"])
        val photos = listOf(MediaAttachment(PHOTO, 1, 2), MediaAttachment(PHOTO, -3, 4, "k"))
        // Each attachment joins type, owner and id, plus the access key when present; a negative
        // owner keeps its sign.
        assertEquals("photo1_2,photo-3_4_k", user.video.createComment(1, attachments = photos, fromGroup = false).parameters["attachments"])
        // Video ids carry no type prefix.
        assertEquals("1_2,-3_4_k", user.video.get(videos = photos, count = 1, offset = 0, extended = false).parameters["videos"])
        // Positional arguments give sort DESCENDING and two user fields; the others are not
        // checked.
        val comments = user.video.getComments(1, null, true, null, 0, 1, CommentsSort.DESCENDING, false, listOf(UserOptionalField.CITY, UserOptionalField.SEX)).parameters
        assertEquals(listOf("desc", "city,sex"), listOf(comments["sort"], comments["fields"]))
        // The date goes out as two-digit day, two-digit month and four-digit year, so 5 March 2021
        // gives 05032021.
        assertEquals("05032021", user.messages.search("q", maxDate = GMTDate(0, 0, 0, 5, Month.MARCH, 2021)).parameters["date"])
    }
}
