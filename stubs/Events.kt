/*
 * STAND-IN (part of StubServer): chat messages with service actions, attachments, forwards and a
 * reply, kept like any other message; and raw updates pushed to a long poll, so that every kind of
 * event can be produced from input. From outside, push an update with
 * curl '<url>/method/stub.pushUpdate?access_token=group-token&actor=-1' --data-urlencode 'update={...}'
 */
package stubs

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** Puts the raw [update] into [actor]'s long poll, as it is. */
fun StubServer.pushUpdate(actor: Int, update: JsonElement) = queue(actor).push(update)

/**
 * Stores a message from [from] in chat [chatId] and delivers it to the chat's members. [action] is
 * the message's service action (`chat_invite_user`/`chat_kick_user` also change the members),
 * [attachments] are attachment strings as `messages.send` takes them (`photo100_5`), [forwards]
 * and [replyTo] ids of stored messages.
 */
fun StubServer.storeChatMessage(
    from: Int,
    chatId: Int,
    text: String = "",
    action: JsonObject? = null,
    attachments: List<String> = emptyList(),
    forwards: List<Int> = emptyList(),
    replyTo: Int? = null,
): StoredMessage {
    val member = action?.get("member_id")?.jsonPrimitive?.int
    when (action?.get("type")?.jsonPrimitive?.content) {
        "chat_invite_user" -> chats[chatId] = chats[chatId].orEmpty() + listOfNotNull(member)
        "chat_kick_user" -> chats[chatId] = chats[chatId].orEmpty() - listOfNotNull(member).toSet()
    }
    val params = listOfNotNull(
        action?.let { "action" to it.toString() },
        attachments.takeIf { it.isNotEmpty() }?.let { "attachment" to it.joinToString(",") },
    ).toMap() + quoted(from, replyTo, forwards)
    return storeMessage(from, CHAT_PEER_OFFSET + chatId, text, params)
}

private val attachmentString = Regex("([a-z_]+?)(-?\\d+)_(\\d+)")

/**
 * The fields of a message object that come from its parameters: `attachments` (each
 * `{type, <type>: {owner_id, id}}`), and the stored `action`, `fwd_messages`, `reply_message`.
 */
fun messageFields(params: Map<String, String>): Map<String, JsonElement> = mapOf(
    "attachments" to JsonArray(params["attachment"].orEmpty().split(",").mapNotNull { attachmentString.matchEntire(it.trim()) }.map {
        val (type, owner, id) = it.destructured
        buildJsonObject {
            put("type", type)
            put(type, buildJsonObject {
                put("owner_id", owner.toInt())
                put("id", id.toInt())
            })
        }
    }),
) + listOf("action", "fwd_messages", "reply_message").mapNotNull { name -> params[name]?.let { name to Json.parseToJsonElement(it) } }

internal fun StubServer.eventsMethods() {
    methods["stub.pushUpdate"] = { call ->
        pushUpdate(call.int("actor"), Json.parseToJsonElement(call.string("update")))
        JsonPrimitive(queue(call.int("actor")).ts)
    }
}
