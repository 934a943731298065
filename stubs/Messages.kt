/*
 * STAND-IN (part of StubServer): the messages kept in memory, messages.* methods, the community
 * long poll server, and delivery of each message to the long polls of the other party.
 */
package stubs

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

const val CHAT_PEER_OFFSET = 2000000000

/** A message as stored: [peer] is whom the sender wrote to (a user, -community or a chat's peer). */
class StoredMessage(
    val id: Int,
    val from: Int,
    val peer: Int,
    val text: String,
    val date: Int,
    val params: Map<String, String>,
) {
    /** The conversation as [viewer] sees it: a chat, or in a dialog the other party. */
    fun peerFor(viewer: Int): Int = if (peer >= CHAT_PEER_OFFSET || viewer == from) peer else from

    /** The message object as [viewer] sees it: in a dialog, the peer is the other party. */
    fun toJson(viewer: Int): JsonObject = buildJsonObject {
        put("id", id)
        put("date", date)
        put("peer_id", peerFor(viewer))
        put("from_id", from)
        put("out", if (viewer == from) 1 else 0)
        put("text", text)
        messageFields(params).forEach { (name, value) -> put(name, value) }
        params["keyboard"]?.let { put("keyboard", Json.parseToJsonElement(it)) }
        params["reply_to"]?.let { put("reply_to", it.toInt()) }
    }
}

/** Stores a message from [from] to [peer] and hands it to the long polls of those it reaches and of a user sender. */
fun StubServer.storeMessage(from: Int, peer: Int, text: String, params: Map<String, String> = emptyMap()): StoredMessage {
    val message = synchronized(storedMessages) {
        StoredMessage(storedMessages.size + 1, from, peer, text, (System.currentTimeMillis() / 1000).toInt(), params)
            .also { storedMessages += it }
    }
    val recipients = if (peer >= CHAT_PEER_OFFSET) chatMembers(peer) - from else listOf(peer)
    (recipients + listOf(from).filter { it > 0 }).forEach { deliver(it, message) }
    return message
}

/** Puts [message] into [actor]'s long poll, in the form of that account's long poll. */
fun StubServer.deliver(actor: Int, message: StoredMessage) {
    if (actor < 0) {
        queue(actor).push(buildJsonObject {
            put("type", "message_new")
            put("object", buildJsonObject {
                put("message", message.toJson(actor))
                put("client_info", buildJsonObject { put("keyboard", true) })
            })
            put("group_id", -actor)
        })
    } else {
        queue(actor).push(JsonArray(
            listOf(4, message.id, if (actor == message.from) 3 else 1, message.peerFor(actor), message.date).map { JsonPrimitive(it) } + JsonPrimitive(message.text)
        ))
    }
}

/** The members of the chat with peer id [peer]. */
fun StubServer.chatMembers(peer: Int): List<Int> = chats[peer - CHAT_PEER_OFFSET].orEmpty()

/** `reply_message` and `fwd_messages` for the stored messages with ids [replyTo] and [forwards], as [viewer] sees them. */
fun StubServer.quoted(viewer: Int, replyTo: Int?, forwards: List<Int>): List<Pair<String, String>> {
    fun json(id: Int) = storedMessages.getOrNull(id - 1)?.toJson(viewer)
    return listOfNotNull(
        replyTo?.let(::json)?.let { "reply_message" to it.toString() },
        forwards.mapNotNull(::json).takeIf { it.isNotEmpty() }?.let { "fwd_messages" to JsonArray(it).toString() },
    )
}

/** Messages [viewer] can see: those it sent or that reached it. */
private fun StubServer.visibleTo(viewer: Int): List<StoredMessage> = storedMessages.filter {
    it.from == viewer || it.peer == viewer || (it.peer >= CHAT_PEER_OFFSET && viewer in chatMembers(it.peer))
}

internal fun StubServer.messagesMethods() {
    methods["groups.getLongPollServer"] = { call ->
        if (call.actor != -call.int("group_id")) throw StubError(15, "Access denied: no access to call this method")
        longPollServer(call.actor)
    }
    methods["messages.send"] = { call ->
        val text = call.params["message"].orEmpty()
        if (text.isEmpty() && call.params["attachment"].isNullOrEmpty()) {
            throw StubError(100, "One of the parameters specified was missing or invalid: message is empty or invalid")
        }
        // The server makes the action, the forwarded messages and the one replied to, not its caller.
        val params = call.params - setOf("action", "fwd_messages", "reply_message") +
            quoted(call.actor, call.intOrNull("reply_to"), call.ints("forward_messages"))
        JsonPrimitive(storeMessage(call.actor, call.int("peer_id"), text, params).id)
    }
    methods["messages.getHistory"] = { call ->
        val peer = call.int("peer_id")
        val history = visibleTo(call.actor).filter { it.peerFor(call.actor) == peer }.let { if (call.params["rev"] == "1") it else it.reversed() }
        call.page(history.map { it.toJson(call.actor) }, 20)
    }
    methods["messages.getById"] = { call ->
        val ids = call.ints("message_ids")
        val found = visibleTo(call.actor).filter { it.id in ids }
        buildJsonObject {
            put("count", found.size)
            put("items", JsonArray(found.map { it.toJson(call.actor) }))
        }
    }
}
