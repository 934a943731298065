/*
 * STAND-IN (part of StubServer): wall posts and audios kept in memory, and the wall.* and
 * audio.* methods that store and read them.
 */
package stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** Everything stored by the content methods, each object as the API returns it. */
class Content {
    val posts = CopyOnWriteArrayList<JsonObject>()
    val audios = CopyOnWriteArrayList<JsonObject>()
}

private val contents = Collections.synchronizedMap(WeakHashMap<StubServer, Content>())

val StubServer.content: Content get() = contents.getOrPut(this) { Content() }

/** Stores an audio of [owner]'s, as if uploaded; its id is its place in the list, from 1. */
fun StubServer.storeAudio(owner: Int, artist: String, title: String, duration: Int): JsonObject =
    synchronized(content.audios) {
        buildJsonObject {
            put("id", content.audios.size + 1)
            put("owner_id", owner)
            put("artist", artist)
            put("title", title)
            put("duration", duration)
        }.also { content.audios += it }
    }

private fun JsonObject.int(name: String): Int = getValue(name).jsonPrimitive.int

/** Attachment strings like `photo100_5_key`, and a link, as the API's attachment objects. */
private fun attachments(value: String?): JsonArray = JsonArray(value.orEmpty().split(",").map { it.trim() }.mapNotNull { item ->
    if (item.startsWith("http://") || item.startsWith("https://")) {
        return@mapNotNull buildJsonObject { put("type", "link"); put("link", buildJsonObject { put("url", item) }) }
    }
    val (type, owner, id, key) = Regex("([a-z]+)(-?\\d+)_(\\d+)(?:_(\\w+))?").matchEntire(item)?.destructured ?: return@mapNotNull null
    buildJsonObject {
        put("type", type)
        put(type, buildJsonObject {
            put("owner_id", owner.toInt())
            put("id", id.toInt())
            if (key.isNotEmpty()) put("access_key", key)
        })
    }
})

private fun now() = (System.currentTimeMillis() / 1000).toInt()

internal fun StubServer.contentMethods() {
    methods["wall.post"] = { call ->
        val owner = call.intOrNull("owner_id") ?: call.actor
        val text = call.params["message"].orEmpty()
        if (text.isEmpty() && call.params["attachments"].isNullOrEmpty()) {
            throw StubError(100, "One of the parameters specified was missing or invalid: message is empty or invalid")
        }
        val id = synchronized(content.posts) {
            (content.posts.size + 1).also { id ->
                content.posts += buildJsonObject {
                    put("id", id)
                    put("owner_id", owner)
                    put("from_id", if (owner < 0 && call.params["from_group"] == "1") owner else call.actor)
                    // Here a publish_date only becomes the post's date, and wall.get lists the
                    // post at once. The real wall.post holds such a post back until that time
                    // instead of publishing it.
                    put("date", call.intOrNull("publish_date") ?: now())
                    put("text", text)
                    put("friends_only", call.intOrNull("friends_only") ?: 0)
                    put("attachments", attachments(call.params["attachments"]))
                }
            }
        }
        buildJsonObject { put("post_id", id) }
    }
    methods["wall.get"] = { call ->
        val owner = call.intOrNull("owner_id") ?: call.actor
        val wall = content.posts.filter { it.int("owner_id") == owner }.filter {
            when (call.params["filter"]) {
                "owner" -> it.int("from_id") == owner
                "others" -> it.int("from_id") != owner
                else -> true
            }
        }
        call.page(wall.reversed(), 20)
    }
    methods["audio.get"] = { call ->
        val owner = call.intOrNull("owner_id") ?: call.actor
        val ids = call.ints("audio_ids")
        call.page(content.audios.filter { it.int("owner_id") == owner && (ids.isEmpty() || it.int("id") in ids) }.reversed(), 20)
    }
    methods["audio.getCount"] = { call ->
        JsonPrimitive(content.audios.count { it.int("owner_id") == call.int("owner_id") })
    }
}
