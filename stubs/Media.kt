/*
 * STAND-IN (part of StubServer): photo albums, photos and videos kept in memory, the photos.* and
 * video.* methods that the callback facades' tests and tries call, and the upload servers for
 * photos (/upload/photos/) and videos (/upload/video/), which keep what they receive.
 */
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO

class StoredAlbum(val id: Int, val owner: Int, val title: String, val params: Map<String, String>)

class StoredPhoto(val id: Int, val owner: Int, val albumId: Int, val bytes: ByteArray, val width: Int, val height: Int, val caption: String)

class StoredVideo(val id: Int, val owner: Int, val params: Map<String, String>) {
    /** The bytes posted to its upload URL, if any. */
    @Volatile
    var file: ByteArray? = null
}

/** Files posted to the photo upload server and not yet saved, by the hash it answered. */
class PhotoUpload(val owner: Int, val albumId: Int, val photosList: String, val images: List<ByteArray>)

class MediaStore {
    val albums = CopyOnWriteArrayList<StoredAlbum>()
    val photos = CopyOnWriteArrayList<StoredPhoto>()
    val uploads = ConcurrentHashMap<String, PhotoUpload>()
    val videos = CopyOnWriteArrayList<StoredVideo>()

    /** The videos each account added from others, in order. */
    val added = ConcurrentHashMap<Int, CopyOnWriteArrayList<StoredVideo>>()
}

private val stores = Collections.synchronizedMap(WeakHashMap<StubServer, MediaStore>())

val StubServer.media: MediaStore get() = stores.getOrPut(this) { MediaStore() }

/** One part of a multipart form: its field name, file name and bytes. */
class MediaPart(val name: String, val fileName: String?, val bytes: ByteArray)

/** The parts of a multipart/form-data request body. */
fun mediaParts(exchange: HttpExchange): List<MediaPart> {
    val boundary = exchange.requestHeaders.getFirst("Content-Type").orEmpty().substringAfter("boundary=", "").trim('"')
    if (boundary.isEmpty()) throw StubError(100, "Not a multipart form")
    val body = String(exchange.requestBody.readBytes(), Charsets.ISO_8859_1)
    return body.split("--$boundary").drop(1).dropLast(1).map { chunk ->
        val (head, content) = chunk.removePrefix("\r\n").split("\r\n\r\n", limit = 2)
        MediaPart(
            Regex("(?<!file)name=\"?([^\";\r\n]+)").find(head)?.groupValues?.get(1).orEmpty(),
            Regex("filename=\"?([^\";\r\n]+)").find(head)?.groupValues?.get(1),
            content.removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1),
        )
    }
}

private const val UPLOAD_SERVER = 7

private fun StoredPhoto.toJson() = buildJsonObject {
    put("id", id)
    put("album_id", albumId)
    put("owner_id", owner)
    put("text", caption)
    // Each photo gets a single `x` entry in `sizes`, with the width and height of the stored
    // image. The real API lists several sizes of every photo.
    put("sizes", buildJsonArray { add(buildJsonObject { put("type", "x"); put("width", width); put("height", height) }) })
}

private fun StoredVideo.toJson() = buildJsonObject {
    put("id", id)
    put("owner_id", owner)
    put("title", params["name"].orEmpty())
    put("description", params["description"].orEmpty())
    file?.let { put("size", it.size) }
}

private fun Call.owner(): Int = intOrNull("group_id")?.let { -it } ?: actor

internal fun StubServer.mediaMethods(server: HttpServer) {
    server.createContext("/upload/photos/") { exchange -> respond(exchange) { photoUpload(exchange) } }
    server.createContext("/upload/video/") { exchange -> respond(exchange) { videoUpload(exchange) } }
    methods["photos.createAlbum"] = { call ->
        val album = synchronized(media.albums) {
            StoredAlbum(media.albums.size + 1, call.owner(), call.string("title"), call.params).also { media.albums += it }
        }
        buildJsonObject { put("id", album.id); put("owner_id", album.owner); put("title", album.title); put("size", 0) }
    }
    methods["photos.getUploadServer"] = { call ->
        val album = media.albums.find { it.id == call.int("album_id") && it.owner == call.owner() }
            ?: throw StubError(200, "Access to album denied")
        buildJsonObject {
            put("upload_url", "$url/upload/photos/${album.owner}/${album.id}")
            put("album_id", album.id)
            put("user_id", call.actor)
        }
    }
    methods["photos.save"] = { call ->
        val upload = media.uploads[call.string("hash")] ?: throw StubError(121, "Invalid hash")
        if (call.int("server") != UPLOAD_SERVER || call.string("photos_list") != upload.photosList ||
            call.int("album_id") != upload.albumId || call.owner() != upload.owner
        ) throw StubError(100, "One of the parameters specified was missing or invalid: photos_list is invalid")
        media.uploads -= call.string("hash")
        val saved = synchronized(media.photos) {
            upload.images.map { bytes ->
                val image = ImageIO.read(bytes.inputStream())
                StoredPhoto(media.photos.size + 1, upload.owner, upload.albumId, bytes, image.width, image.height, call.params["caption"].orEmpty())
                    .also { media.photos += it }
            }
        }
        JsonArray(saved.map { it.toJson() })
    }
    methods["photos.get"] = { call ->
        val ids = call.ints("photo_ids")
        val photos = media.photos.filter {
            // The album is matched as a number's text, so the service albums that the real
            // photos.get takes as album_id (`wall`, `profile`, `saved`) match nothing here and
            // give an empty page.
            it.owner == (call.intOrNull("owner_id") ?: call.actor) && it.albumId.toString() == call.string("album_id") &&
                (ids.isEmpty() || it.id in ids)
        }
        call.page((if (call.params["rev"] == "1") photos.reversed() else photos).map { it.toJson() })
    }
    methods["video.save"] = { call ->
        val video = synchronized(media.videos) {
            StoredVideo(media.videos.size + 1, call.owner(), call.params).also { media.videos += it }
        }
        buildJsonObject {
            put("upload_url", "$url/upload/video/${video.id}")
            put("video_id", video.id)
            put("vid", video.id)
            put("access_key", "key${video.id}")
            put("owner_id", video.owner)
            put("name", call.params["name"].orEmpty())
            put("description", call.params["description"].orEmpty())
        }
    }
    methods["video.add"] = { call ->
        val video = media.videos.find { it.id == call.int("video_id") && it.owner == call.int("owner_id") }
            ?: throw StubError(15, "Access denied: video not found")
        val list = media.added.getOrPut(call.intOrNull("target_id") ?: call.actor) { CopyOnWriteArrayList() }
        if (video in list) throw StubError(800, "This video is already added")
        list += video
        JsonPrimitive(1)
    }
    methods["video.get"] = { call ->
        val owner = call.intOrNull("owner_id") ?: call.actor
        val wanted = call.params["videos"]?.split(",")?.map { it.split("_").take(2).joinToString("_") }
        val videos = if (wanted != null) media.videos.filter { "${it.owner}_${it.id}" in wanted }
        else media.videos.filter { it.owner == owner } + media.added[owner].orEmpty()
        call.page(videos.map { it.toJson() })
    }
}

/** Keeps the images posted as file1..file5 until photos.save; answers as the upload server does. */
private fun StubServer.photoUpload(exchange: HttpExchange): String {
    val (owner, albumId) = exchange.requestURI.path.removePrefix("/upload/photos/").split("/").map { it.toInt() }
    val images = mediaParts(exchange).filter { it.name.matches(Regex("file[1-5]")) && it.fileName != null }
        .filter { ImageIO.read(it.bytes.inputStream()) != null }
    val hash = UUID.randomUUID().toString().replace("-", "")
    val photosList = buildJsonArray { images.forEachIndexed { i, _ -> add(buildJsonObject { put("photo", "$hash:$i") }) } }.toString()
    if (images.isNotEmpty()) media.uploads[hash] = PhotoUpload(owner, albumId, photosList, images.map { it.bytes })
    return buildJsonObject {
        put("server", UPLOAD_SERVER)
        put("photos_list", photosList)
        put("aid", albumId)
        put("hash", hash)
    }.toString()
}

/** Keeps the file posted as video_file for the video saved before. */
private fun StubServer.videoUpload(exchange: HttpExchange): String {
    val video = media.videos.find { it.id == exchange.requestURI.path.removePrefix("/upload/video/").toInt() }
        ?: throw StubError(15, "Access denied: video not found")
    val file = mediaParts(exchange).first { it.name == "video_file" }.bytes
    video.file = file
    return buildJsonObject { put("size", file.size); put("video_id", video.id) }.toString()
}
