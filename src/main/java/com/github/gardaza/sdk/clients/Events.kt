package com.github.gardaza.sdk.clients

import com.github.gardaza.sdk.utils.json
import com.github.gardaza.vksdk.events.Event
import com.github.gardaza.vksdk.events.message.MessageNewEvent
import com.github.gardaza.vksdk.objects.Message
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The events that one update of a community's long poll describes. */
internal fun groupEvents(update: JsonElement): List<Event> {
    val obj = update.jsonObject["object"]?.jsonObject ?: return emptyList()
    return when (update.jsonObject["type"]?.jsonPrimitive?.content) {
        "message_new" -> messageEvents(json.decodeFromJsonElement(Message.serializer(), obj["message"] ?: obj))
        else -> emptyList()
    }
}

/** The events that a new message describes. */
internal fun messageEvents(message: Message): List<Event> = listOf(MessageNewEvent(message))
