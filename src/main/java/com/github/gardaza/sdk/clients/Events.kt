/*
 * Turns one update from a community's long poll into the event objects that the client's handlers
 * are matched against. groupEvents reads the update's type and its object. It builds one typed
 * event for each type it knows, and hands new messages to messageEvents. messageEvents splits a
 * message into events by sender, attachment kinds, forwards, reply, slash command and chat service
 * action, using the three private helpers below. The order of each returned list is the order in
 * which the client dispatches them.
 */
package com.github.gardaza.sdk.clients

import com.github.gardaza.sdk.objects.models.MessageEvent
import com.github.gardaza.sdk.utils.json
import com.github.gardaza.vksdk.events.Event
import com.github.gardaza.vksdk.events.EveryEvent
import com.github.gardaza.vksdk.events.audio.AudioNewEvent
import com.github.gardaza.vksdk.events.board.BoardPostDeleteEvent
import com.github.gardaza.vksdk.events.board.BoardPostEditEvent
import com.github.gardaza.vksdk.events.board.BoardPostNewEvent
import com.github.gardaza.vksdk.events.board.BoardPostRestoreEvent
import com.github.gardaza.vksdk.events.chat.ChatCreateEvent
import com.github.gardaza.vksdk.events.chat.ChatGroupCallInProgressEvent
import com.github.gardaza.vksdk.events.chat.ChatInviteUserByCallEvent
import com.github.gardaza.vksdk.events.chat.ChatInviteUserByLinkEvent
import com.github.gardaza.vksdk.events.chat.ChatJoinEvent
import com.github.gardaza.vksdk.events.chat.ChatLeaveEvent
import com.github.gardaza.vksdk.events.chat.ChatPhotoRemoveEvent
import com.github.gardaza.vksdk.events.chat.ChatPhotoUpdateEvent
import com.github.gardaza.vksdk.events.chat.ChatPinMessageEvent
import com.github.gardaza.vksdk.events.chat.ChatScreenshotEvent
import com.github.gardaza.vksdk.events.chat.ChatTitleUpdateEvent
import com.github.gardaza.vksdk.events.chat.ChatUnpinMessageEvent
import com.github.gardaza.vksdk.events.group.GroupChangePhotoEvent
import com.github.gardaza.vksdk.events.group.GroupChangeSettingsEvent
import com.github.gardaza.vksdk.events.group.GroupJoinEvent
import com.github.gardaza.vksdk.events.group.GroupLeaveEvent
import com.github.gardaza.vksdk.events.group.GroupOfficersEditEvent
import com.github.gardaza.vksdk.events.market.MarketCommentDeleteEvent
import com.github.gardaza.vksdk.events.market.MarketCommentEditEvent
import com.github.gardaza.vksdk.events.market.MarketCommentNewEvent
import com.github.gardaza.vksdk.events.market.MarketCommentRestoreEvent
import com.github.gardaza.vksdk.events.message.AudioMessageEvent
import com.github.gardaza.vksdk.events.message.ChatMessageEvent
import com.github.gardaza.vksdk.events.message.CommandMessageEvent
import com.github.gardaza.vksdk.events.message.CommunityMessageEvent
import com.github.gardaza.vksdk.events.message.DocumentMessageEvent
import com.github.gardaza.vksdk.events.message.ForwardedMessageEvent
import com.github.gardaza.vksdk.events.message.MessageNewEvent
import com.github.gardaza.vksdk.events.message.PhotoMessageEvent
import com.github.gardaza.vksdk.events.message.ReplyMessageEvent
import com.github.gardaza.vksdk.events.message.StickerMessageEvent
import com.github.gardaza.vksdk.events.message.UserMessageEvent
import com.github.gardaza.vksdk.events.message.VideoMessageEvent
import com.github.gardaza.vksdk.events.message.VoiceMessageEvent
import com.github.gardaza.vksdk.events.photo.PhotoCommentDeleteEvent
import com.github.gardaza.vksdk.events.photo.PhotoCommentEditEvent
import com.github.gardaza.vksdk.events.photo.PhotoCommentNewEvent
import com.github.gardaza.vksdk.events.photo.PhotoCommentRestoreEvent
import com.github.gardaza.vksdk.events.photo.PhotoNewEvent
import com.github.gardaza.vksdk.objects.Message
import com.github.gardaza.vksdk.objects.models.ServiceAction
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The events that one update of a community's long poll describes; the last is its [EveryEvent]. */
internal fun groupEvents(update: JsonElement): List<Event> {
    // A missing or non-object "object" becomes an empty object, so the event constructors always
    // receive a JsonObject. jsonObject itself throws if the update is not a JSON object at all.
    val obj = update.jsonObject["object"] as? JsonObject ?: JsonObject(emptyMap())
    // A missing or unknown type falls to the empty list, so such an update yields only the
    // EveryEvent. For message_new the message is read from obj["message"] when present, else from
    // obj itself.
    val events = when (update.jsonObject["type"]?.jsonPrimitive?.content) {
        "message_new" -> messageEvents(json.decodeFromJsonElement(Message.serializer(), obj["message"] ?: obj))
        "message_event" -> listOf(json.decodeFromJsonElement(MessageEvent.serializer(), obj))
        "photo_new" -> listOf(PhotoNewEvent(obj))
        "photo_comment_new" -> listOf(PhotoCommentNewEvent(obj))
        "photo_comment_edit" -> listOf(PhotoCommentEditEvent(obj))
        "photo_comment_restore" -> listOf(PhotoCommentRestoreEvent(obj))
        "photo_comment_delete" -> listOf(PhotoCommentDeleteEvent(obj))
        "audio_new" -> listOf(AudioNewEvent(obj))
        "board_post_new" -> listOf(BoardPostNewEvent(obj))
        "board_post_edit" -> listOf(BoardPostEditEvent(obj))
        "board_post_restore" -> listOf(BoardPostRestoreEvent(obj))
        "board_post_delete" -> listOf(BoardPostDeleteEvent(obj))
        "market_comment_new" -> listOf(MarketCommentNewEvent(obj))
        "market_comment_edit" -> listOf(MarketCommentEditEvent(obj))
        "market_comment_restore" -> listOf(MarketCommentRestoreEvent(obj))
        "market_comment_delete" -> listOf(MarketCommentDeleteEvent(obj))
        "group_join" -> listOf(GroupJoinEvent(obj))
        "group_leave" -> listOf(GroupLeaveEvent(obj))
        "group_officers_edit" -> listOf(GroupOfficersEditEvent(obj))
        "group_change_settings" -> listOf(GroupChangeSettingsEvent(obj))
        "group_change_photo" -> listOf(GroupChangePhotoEvent(obj))
        else -> emptyList()
    }
    // EveryEvent is built from the whole update, type included, not just its object, and comes
    // after the specific events.
    return events + EveryEvent(update.jsonObject)
}

/**
 * The events that a new message describes: [MessageNewEvent], the sender's event, one event for
 * each kind of attachment, forwards, reply, command, and the chat's service action. For a service
 * action that is itself a [ChatMessageEvent], that event stands as the sender's event.
 */
internal fun messageEvents(message: Message): List<Event> {
    // The action event is built first because a chat action that is itself a ChatMessageEvent
    // replaces the sender's event.
    val actionEvent = message.action?.let { serviceActionEvent(it, message) }
    // The when covers the three sender types, so there is always a sender event. For example, a
    // user's plain message gives UserMessageEvent(message, fromId).
    val senderEvent = actionEvent as? ChatMessageEvent ?: when (message.senderType) {
        Message.SenderType.CHAT -> ChatMessageEvent(message, message.fromId)
        Message.SenderType.COMMUNITY -> CommunityMessageEvent(message, message.fromId)
        Message.SenderType.USER -> UserMessageEvent(message, message.fromId)
    }
    // Attachment types are deduplicated before mapping, so two photos give one PhotoMessageEvent,
    // and kinds without an event are dropped. The identity check keeps an action event that
    // already stands as the sender's event from being listed twice. For example, a user's message
    // "/roll 6" with one photo gives MessageNewEvent, UserMessageEvent, PhotoMessageEvent,
    // CommandMessageEvent.
    return listOfNotNull(MessageNewEvent(message), senderEvent) +
        message.attachments.map { it.type }.distinct().mapNotNull { attachmentEvent(it, message) } +
        listOfNotNull(
            ForwardedMessageEvent(message).takeIf { message.forwardedMessages.isNotEmpty() },
            message.replyMessage?.let { ReplyMessageEvent(message) },
            commandEvent(message),
            actionEvent.takeIf { it !== senderEvent },
        )
}

/** The event of one kind of attachment, by its type; null for a kind without one. */
private fun attachmentEvent(type: String, message: Message): Event? = when (type) {
    "audio" -> AudioMessageEvent(message)
    "video" -> VideoMessageEvent(message)
    "audio_message" -> VoiceMessageEvent(message)
    "photo" -> PhotoMessageEvent(message)
    "doc" -> DocumentMessageEvent(message)
    "sticker" -> StickerMessageEvent(message)
    else -> null
}

/** `/command arg1 arg2 ...`: the command without its slash and the arguments; null for other text. */
private fun commandEvent(message: Message): CommandMessageEvent? {
    // Only text whose very first character is a slash can be a command. Leading spaces make it
    // ordinary text.
    if (!message.text.startsWith("/")) return null
    // The slash is dropped and the rest is split on runs of whitespace. For example, "/roll 2  d6"
    // becomes ["roll", "2", "d6"], and "/roll " becomes ["roll", ""].
    val words = message.text.drop(1).split(Regex("\\s+"))
    // A lone "/" gives [""], and "/ roll" gives ["", "roll"]. Both have no command name and give
    // no event.
    if (words.first().isEmpty()) return null
    // Empty strings left by trailing whitespace are filtered out of the arguments, so "/roll " has
    // no arguments.
    return CommandMessageEvent(words.first(), words.drop(1).filter { it.isNotEmpty() }, message)
}

/** The chat event of [action], with the fields it takes from the action and the message. */
private fun serviceActionEvent(action: ServiceAction, message: Message): Event = when (action) {
    is ServiceAction.ChatCreate -> ChatCreateEvent(action.text, message.fromId, message.chatId, message)
    is ServiceAction.ChatTitleUpdate -> ChatTitleUpdateEvent(null, action.text, message.fromId, message.chatId, message)
    is ServiceAction.ChatInviteUser -> ChatJoinEvent(message.fromId, action.memberId, message.chatId, message)
    is ServiceAction.ChatKickUser -> ChatLeaveEvent(message.fromId, action.memberId, message.chatId, message)
    is ServiceAction.ChatPhotoUpdate -> ChatPhotoUpdateEvent(action.photo.photo200, message.fromId, message.chatId, message)
    is ServiceAction.ChatPhotoRemove -> ChatPhotoRemoveEvent(message.fromId, message.chatId, message)
    is ServiceAction.ChatPinMessage ->
        ChatPinMessageEvent(message.fromId, message.chatId, action.conversationMessageId, message)
    is ServiceAction.ChatUnpinMessage ->
        ChatUnpinMessageEvent(message.fromId, message.chatId, action.conversationMessageId, message)
    is ServiceAction.ChatInviteUserByLink -> ChatInviteUserByLinkEvent(message.fromId, message)
    is ServiceAction.ChatInviteUserByCall -> ChatInviteUserByCallEvent(action.memberId, message)
    is ServiceAction.ChatScreenshot -> ChatScreenshotEvent(message.fromId, message)
    is ServiceAction.ChatGroupCallInProgress -> ChatGroupCallInProgressEvent(message)
}
