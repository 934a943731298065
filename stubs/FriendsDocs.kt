/*
 * STAND-IN (part of StubServer): friend requests and friendships, documents, and the upload
 * server that keeps each file it gets, all in memory; friends.* and docs.* methods.
 */
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** A file the upload server got, for [owner] (a user, or a community negated). */
class Upload(val owner: Int, val field: String, val fileName: String, val bytes: ByteArray)

/** A saved document; its id is its place in the list, from 1. */
class StoredDocument(val id: Int, val owner: Int, val title: String, val date: Int, val upload: Upload)

class FriendsDocs {
    /** Friend requests not yet answered, as (from, to). */
    val requests: MutableSet<Pair<Int, Int>> = ConcurrentHashMap.newKeySet()

    /** Friendships, each the set of its two users. */
    val friendships: MutableSet<Set<Int>> = ConcurrentHashMap.newKeySet()

    /** The friends of [user], by id. */
    fun friendsOf(user: Int): List<Int> = friendships.filter { user in it }.map { (it - user).single() }.sorted()

    /** Uploaded files not yet saved, by the id the upload server answered with. */
    val uploads = ConcurrentHashMap<String, Upload>()

    val documents = CopyOnWriteArrayList<StoredDocument>()
}

/** Registers the friends and docs methods, and the upload server at `/upload/docs/<owner>`. */
internal fun StubServer.friendsDocsMethods(http: HttpServer) {
    val state = friendsDocs
    methods["friends.add"] = { call ->
        val user = call.int("user_id")
        when {
            user == call.actor -> throw StubError(174, "Cannot add user himself as friend")
            user !in tokens.values -> throw StubError(177, "Cannot add this user to friends as user not found")
            call.params["follow"] == "1" && state.requests.remove(user to call.actor) -> JsonPrimitive(1)
            state.requests.remove(user to call.actor) -> JsonPrimitive(2).also { state.friendships += setOf(user, call.actor) }
            state.requests.add(call.actor to user) -> JsonPrimitive(1)
            else -> JsonPrimitive(4)
        }
    }
    methods["friends.get"] = { call ->
        val user = call.intOrNull("user_id") ?: call.actor
        call.page(state.friendsOf(user).map { id ->
            if (call.params["fields"].isNullOrEmpty()) JsonPrimitive(id)
            else buildJsonObject { put("id", id); put("first_name", "User"); put("last_name", "$id") }
        })
    }
    methods["friends.getRequests"] = { call ->
        val out = call.params["out"] == "1"
        val ids = state.requests.filter { if (out) it.first == call.actor else it.second == call.actor }
            .map { if (out) it.second else it.first }
        val needMutual = call.params["need_mutual"] == "1"
        call.page(ids.map { id ->
            if (!needMutual && call.params["extended"] != "1") JsonPrimitive(id)
            else buildJsonObject {
                put("user_id", id)
                if (needMutual) {
                    val mutual = state.friendsOf(call.actor).filter { setOf(id, it) in state.friendships }
                    put("mutual", buildJsonObject { put("count", mutual.size); put("users", JsonArray(mutual.map { JsonPrimitive(it) })) })
                }
            }
        })
    }
    methods["docs.getUploadServer"] = { call ->
        val owner = call.intOrNull("group_id")?.let { -it } ?: call.actor
        buildJsonObject { put("upload_url", "$url/upload/docs/$owner") }
    }
    methods["docs.save"] = { call ->
        val upload = state.uploads.remove(call.string("file")) ?: throw StubError(105, "Couldn't save file")
        val title = call.params["title"]?.takeIf { it.isNotEmpty() } ?: upload.fileName
        val document = synchronized(state.documents) {
            StoredDocument(state.documents.size + 1, upload.owner, title, (System.currentTimeMillis() / 1000).toInt(), upload)
                .also { state.documents += it }
        }
        buildJsonObject { put("type", "doc"); put("doc", documentJson(document)) }
    }
    methods["docs.get"] = { call ->
        val owner = call.intOrNull("owner_id") ?: call.actor
        val type = call.intOrNull("type")
        val documents = state.documents.filter { it.owner == owner && (type == null || docType(it.upload.fileName) == type) }
        call.page(documents.reversed().map { documentJson(it) })
    }
    http.createContext("/upload/docs/") { exchange -> respond(exchange) { upload(exchange) } }
}

private fun StubServer.documentJson(document: StoredDocument): JsonObject = buildJsonObject {
    put("id", document.id)
    put("owner_id", document.owner)
    put("title", document.title)
    put("size", document.upload.bytes.size)
    put("ext", document.upload.fileName.substringAfterLast('.', ""))
    put("url", "$url/doc${document.owner}_${document.id}")
    put("date", document.date)
    put("type", docType(document.upload.fileName))
}

/** The document type (1 text … 8 unknown) of a file, by its extension. */
private fun docType(fileName: String): Int = when (fileName.substringAfterLast('.', "").lowercase()) {
    "txt", "pdf", "doc", "docx" -> 1
    "zip", "rar", "7z" -> 2
    "gif" -> 3
    "jpg", "jpeg", "png" -> 4
    "mp3", "ogg" -> 5
    "mp4", "avi" -> 6
    "epub", "fb2" -> 7
    else -> 8
}

/** Keeps the part named `file` of a multipart upload and answers with its id. */
private fun StubServer.upload(exchange: HttpExchange): String {
    val owner = exchange.requestURI.path.removePrefix("/upload/docs/").toInt()
    val part = mediaParts(exchange).firstOrNull { it.name == "file" && !it.fileName.isNullOrEmpty() }
        ?: return """{"error":"no file"}"""
    val id = "$owner-${System.nanoTime()}"
    friendsDocs.uploads[id] = Upload(owner, part.name, part.fileName!!, part.bytes)
    return buildJsonObject { put("file", id) }.toString()
}
