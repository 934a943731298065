/*
 * Wraps the "messages." group of remote API methods as Kotlin functions. Each request function
 * passes a block to call, invoked on a name string from the companion Methods object. Inside the
 * block, append maps each argument to a named request parameter, and the function returns the
 * resulting VkApiRequest. The suspend helpers getChatTitle, getChatUsers, getMessagesCount,
 * isMessagesFromGroupAllowed and joinChatByInviteLink show the other half of the flow: they call
 * execute on such a request and pull one value out of the reply. The class declares no fields of
 * its own, and the client goes straight to MethodsContext.
 */
package com.github.gardaza.vksdk.vkapi.methods.messages

import com.github.gardaza.sdk.clients.Client
import com.github.gardaza.vksdk.objects.attachments.AttachmentType
import com.github.gardaza.vksdk.objects.models.Chat
import com.github.gardaza.sdk.objects.models.Conversation
import com.github.gardaza.sdk.objects.models.ExtendedListResponse
import com.github.gardaza.vksdk.objects.models.Keyboard
import com.github.gardaza.vksdk.objects.models.LongPollServerResponse
import com.github.gardaza.vksdk.objects.models.Member
import com.github.gardaza.vksdk.objects.Message
import com.github.gardaza.sdk.objects.models.MessagePayload
import com.github.gardaza.vksdk.objects.models.enums.ConversationFilter
import com.github.gardaza.vksdk.utils.getInt
import com.github.gardaza.vksdk.utils.toBoolean
import com.github.gardaza.vksdk.vkapi.VkApiRequest
import com.github.gardaza.sdk.vkapi.execute
import com.github.gardaza.vksdk.vkapi.methods.MethodsContext
import com.github.gardaza.sdk.vkapi.methods.NameCase
import com.github.gardaza.sdk.vkapi.methods.messages.ChatChangePhotoResponse
import com.github.gardaza.sdk.vkapi.methods.messages.ConversationsListResponse
import com.github.gardaza.vksdk.vkapi.methods.ObjectField
import io.ktor.util.date.GMTDate
import kotlinx.serialization.json.JsonObject

/**
 * Kotlin parameter names often differ from the keys given to append. For example, latitude goes
 * out as "lat", reverse as "rev" and query as "q". Renaming a parameter is therefore local, but
 * the string key is what reaches the request and must be kept as it is.
 */
public class MessagesApi(client: Client): MethodsContext(client) {
    /**
     * Sends only chat_id and user_id, and the reply is typed as a single Int.
     */
    public fun addChatUser(chatId: Int, userId: Int): VkApiRequest<Int> = Methods.addChatUser.call {
        append("chat_id", chatId)
        append("user_id", userId)
    }

    /**
     * key defaults to null and is still handed to append unchanged, so whatever append does with a
     * null value decides how "key" is sent.
     */
    public fun allowMessagesFromGroup(groupId: Int, key: String? = null): VkApiRequest<Int> =
        Methods.allowMessagesFromGroup.call {
            append("group_id", groupId)
            append("key", key)
        }

    /**
     * The whole list goes to append under "user_ids". How a list is encoded is up to append, and
     * the same holds for every list parameter in this class.
     */
    public fun createChat(userIds: List<Int>, title: String): VkApiRequest<Int> = Methods.createChat.call {
        append("user_ids", userIds)
        append("title", title)
    }

    /**
     * deleteForAll has no default, so every caller must choose it. markAsSpam defaults to false
     * and is sent under the key "spam". The reply is typed as a map from Int to Int.
     */
    public fun delete(
        messageIds: List<Int>,
        deleteForAll: Boolean,
        markAsSpam: Boolean = false,
        groupId: Int? = null,
    ): VkApiRequest<Map<Int, Int>> = Methods.delete.call {
        append("message_ids", messageIds)
        append("spam", markAsSpam)
        append("delete_for_all", deleteForAll)
        append("group_id", groupId)
    }

    /**
     * With groupId given, this overload adds group_id. The one-argument overload below covers
     * calls without it.
     */
    public fun deleteChatPhoto(chatId: Int, groupId: Int? = null): VkApiRequest<ChatChangePhotoResponse> =
        Methods.deleteChatPhoto.call {
            append("chat_id", chatId)
            append("group_id", groupId)
        }

    /**
     * A call with only chatId resolves to this overload, because Kotlin prefers the candidate that
     * needs no default values. In that case group_id is never appended.
     */
    public fun deleteChatPhoto(chatId: Int): VkApiRequest<ChatChangePhotoResponse> =
        Methods.deleteChatPhoto.call {
            append("chat_id", chatId)
        }

    /**
     * Same pairing as deleteChatPhoto: this overload adds group_id, and the next one sends peer_id
     * alone.
     */
    public fun deleteConversation(peerId: Int, groupId: Int? = null): VkApiRequest<Map<String, Int>> =
        Methods.deleteConversation.call {
            append("peer_id", peerId)
            append("group_id", groupId)
        }

    /**
     * One-argument calls land here, so group_id is not part of the request.
     */
    public fun deleteConversation(peerId: Int): VkApiRequest<Map<String, Int>> =
        Methods.deleteConversation.call {
            append("peer_id", peerId)
        }

    public fun denyMessagesFromGroup(groupId: Int): VkApiRequest<Int> = Methods.denyMessagesFromGroup.call {
        append("group_id", groupId)
    }

    /**
     * Only peerId and messageId are required, and every content field is nullable. The list of
     * attachment strings goes out under the singular key "attachment", and latitude and longitude
     * go out as "lat" and "long".
     */
    public fun edit(
        peerId: Int,
        messageId: Int,
        message: String? = null,
        latitude: Int? = null,
        longitude: Int? = null,
        attachments: List<String>? = null,
        keepForwardMessages: Boolean? = null,
        keepSnippets: Boolean? = null,
        groupId: Int? = null,
    ): VkApiRequest<Int> = Methods.edit.call {
        append("peer_id", peerId)
        append("message_id", messageId)
        append("message", message)
        append("lat", latitude)
        append("long", longitude)
        append("attachment", attachments)
        append("keep_forward_messages", keepForwardMessages)
        append("keep_snippets", keepSnippets)
        append("group_id", groupId)
    }

    /**
     * title is required even when only the chat is meant to be renamed, and groupId stays
     * optional.
     */
    public fun editChat(chatId: Int, title: String, groupId: Int? = null): VkApiRequest<Int> =
        Methods.editChat.call {
            append("chat_id", chatId)
            append("title", title)
            append("group_id", groupId)
        }

    /**
     * peerId is the only required argument here, and conversationMessageIds may be null. The
     * result type is the same ExtendedListResponse<Message> used by getById and getHistory.
     */
    public fun getByConversationMessageId(
        peerId: Int,
        conversationMessageIds: List<Int>? = null,
        extended: Boolean? = null,
        fields: List<ObjectField>? = null,
        groupId: Int? = null,
    ): VkApiRequest<ExtendedListResponse<Message>> = Methods.getByConversationMessageId.call {
        append("peer_id", peerId)
        append("conversation_message_ids", conversationMessageIds)
        append("extended", extended)
        append("fields", fields)
        append("group_id", groupId)
    }

    /**
     * messageIds is required. previewLength, extended and fields default to null rather than to
     * concrete values, unlike getHistory.
     */
    public fun getById(
        messageIds: List<Int>,
        previewLength: Int? = null,
        extended: Boolean? = null,
        fields: List<ObjectField>? = null,
        groupId: Int? = null,
    ): VkApiRequest<ExtendedListResponse<Message>> = Methods.getById.call {
        append("message_ids", messageIds)
        append("preview_length", previewLength)
        append("extended", extended)
        append("fields", fields)
        append("group_id", groupId)
    }

    /**
     * Returns a typed list of Chat. The getChatTitle and getChatUsers helpers below both go
     * through this function.
     */
    public fun getChat(chatIds: List<Int>, nameCase: NameCase? = null): VkApiRequest<List<Chat>> =
        Methods.getChat.call {
            append("chat_ids", chatIds)
            append("name_case", nameCase)
        }

    /**
     * Sends getChat for a single id, waits for it with execute and reads element 0. If the reply
     * list is empty, chats[0] throws IndexOutOfBoundsException.
     */
    public suspend fun getChatTitle(chatId: Int): String {
        val chats = getChat(listOf(chatId)).execute()
        return chats[0].title
    }

    /**
     * The reply stays a raw JsonObject. fields defaults to an empty list, which is still passed to
     * append.
     */
    public fun getChatPreview(link: String, fields: List<ObjectField> = emptyList()): VkApiRequest<JsonObject> =
        Methods.getChatPreview.call {
            append("link", link)
            append("fields", fields)
        }

    /**
     * Like getChatTitle, this runs its own getChat request. Calling both helpers sends two
     * requests for the same chat; to get title and users together, call getChat directly. An empty
     * reply list throws on chats[0].
     */
    public suspend fun getChatUsers(chatId: Int): List<Int> {
        val chats = getChat(listOf(chatId)).execute()
        return chats[0].users
    }

    /**
     * Member details come back in an ExtendedListResponse. fields defaults to an empty list rather
     * than null.
     */
    public fun getConversationMembers(
        peerId: Int,
        fields: List<ObjectField> = emptyList(),
        groupId: Int? = null,
    ): VkApiRequest<ExtendedListResponse<Member>> = Methods.getConversationMembers.call {
        append("peer_id", peerId)
        append("fields", fields)
        append("group_id", groupId)
    }

    /**
     * count defaults to 1, so a call with no arguments asks for one conversation, starting at
     * offset 0 with filter ALL. extended is a plain Boolean defaulting to false and is always
     * sent.
     */
    public fun getConversations(
        count: Int = 1,
        offset: Int = 0,
        filter: ConversationFilter = ConversationFilter.ALL,
        startMessageId: Int? = null,
        extended: Boolean = false,
        fields: List<ObjectField> = emptyList(),
        groupId: Int? = null,
    ): VkApiRequest<ConversationsListResponse> = Methods.getConversations.call {
        append("offset", offset)
        append("count", count)
        append("filter", filter)
        append("start_message_id", startMessageId)
        append("extended", extended)
        append("fields", fields)
        append("group_id", groupId)
    }

    /**
     * peerIds is required. extended and fields have non-null defaults, so both keys are always
     * passed to append.
     */
    public fun getConversationsById(
        peerIds: List<Int>,
        extended: Boolean = false,
        fields: List<ObjectField> = emptyList(),
        groupId: Int? = null,
    ): VkApiRequest<ExtendedListResponse<Conversation>> = Methods.getConversationsById.call {
        append("peer_ids", peerIds)
        append("extended", extended)
        append("fields", fields)
        append("group_id", groupId)
    }

    /**
     * count defaults to 1 and offset to 0. reverse is sent as "rev". getMessagesCount calls this
     * with count set to 0.
     */
    public fun getHistory(
        peerId: Int,
        count: Int = 1,
        offset: Int = 0,
        startMessageId: Int? = null,
        reverse: Boolean = false,
        extended: Boolean = false,
        fields: List<ObjectField> = emptyList(),
        groupId: Int? = null,
    ): VkApiRequest<ExtendedListResponse<Message>> = Methods.getHistory.call {
        append("peer_id", peerId)
        append("offset", offset)
        append("count", count)
        append("start_message_id", startMessageId)
        append("rev", reverse)
        append("extended", extended)
        append("fields", fields)
        append("group_id", groupId)
    }


    /**
     * startFrom is an Int? sent as "start_from". withPhotoSizes defaults to true and goes out as
     * "photo_sizes". mediaType is passed to append as the enum value itself.
     */
    public fun getHistoryAttachments(
        peerId: Int,
        mediaType: AttachmentType,
        startFrom: Int? = null,
        count: Int = 1,
        withPhotoSizes: Boolean = true,
        fields: List<ObjectField> = emptyList(),
        groupId: Int? = null,
    ): VkApiRequest<HistoryAttachmentsResponse> = Methods.getHistoryAttachments.call {
        append("peer_id", peerId)
        append("media_type", mediaType)
        append("start_from", startFrom)
        append("count", count)
        append("photo_sizes", withPhotoSizes)
        append("fields", fields)
        append("group_id", groupId)
    }

    /**
     * previewLength defaults to 0 here, while getById leaves it null. The remaining parameters
     * mirror getHistory without a peer.
     */
    public fun getImportantMessages(
        count: Int = 1,
        offset: Int = 0,
        startMessageId: Int? = null,
        previewLength: Int = 0,
        extended: Boolean = false,
        fields: List<ObjectField> = emptyList(),
        groupId: Int? = null,
    ): VkApiRequest<ExtendedListResponse<Message>> = Methods.getImportantMessages.call {
        append("count", count)
        append("offset", offset)
        append("start_message_id", startMessageId)
        append("preview_length", previewLength)
        append("extended", extended)
        append("fields", fields)
        append("group_id", groupId)
    }

    /**
     * generateNewLink has no default and is sent under the key "reset".
     */
    public fun getInviteLink(
        peerId: Int,
        generateNewLink: Boolean,
        groupId: Int? = null,
    ): VkApiRequest<LinkResponse> = Methods.getInviteLink.call {
        append("peer_id", peerId)
        append("reset", generateNewLink)
        append("group_id", groupId)
    }

    /**
     * Only user_id is sent, and the reply is left as a raw JsonObject for the caller to read.
     */
    public fun getLastActivity(userId: Int): VkApiRequest<JsonObject> = Methods.getLastActivity.call {
        append("user_id", userId)
    }

    /**
     * Most parameters have no default. maxMessageId does have one but sits between required ones,
     * so a positional call must still pass it; skipping it needs named arguments. userFields goes
     * out as "fields", withOnlineStatuses as "onlines" and messagesLimit as "msgs_limit".
     */
    public fun getLongPollHistory(
        ts: Long,
        pts: Long,
        previewLength: Int,
        withOnlineStatuses: Boolean,
        userFields: List<ObjectField>,
        eventsLimit: Int,
        messagesLimit: Int,
        maxMessageId: Int? = null,
        longPollVersion: Int,
        groupId: Int? = null,
    ): VkApiRequest<JsonObject> = Methods.getLongPollHistory.call {
        append("ts", ts)
        append("pts", pts)
        append("preview_length", previewLength)
        append("onlines", withOnlineStatuses)
        append("fields", userFields)
        append("events_limit", eventsLimit)
        append("msgs_limit", messagesLimit)
        append("max_msg_id", maxMessageId)
        append("lp_version", longPollVersion)
        append("group_id", groupId)
    }

    /**
     * The second positional argument of getHistory is count, so this sends count 0. The result is
     * the reply's count field rather than the size of any returned item list.
     */
    public suspend fun getMessagesCount(peerId: Int): Int {
        val response = getHistory(peerId, 0).execute()
        return response.count
    }

    /**
     * lp_version uses the same key as in getLongPollHistory, and needPts is required.
     */
    public fun getLongPollServer(
        needPts: Boolean,
        longPollVersion: Int,
        groupId: Int? = null,
    ): VkApiRequest<LongPollServerResponse> = Methods.getLongPollServer.call {
        append("need_pts", needPts)
        append("lp_version", longPollVersion)
        append("group_id", groupId)
    }

    /**
     * startMessageId defaults to null but precedes the required fields and extended, so positional
     * calls must supply it. No group_id is sent.
     */
    public fun getRecentCalls(
        count: Int,
        startMessageId: Int? = null,
        fields: List<ObjectField>,
        extended: Boolean,
    ): VkApiRequest<ExtendedListResponse<RecentCall>> = Methods.getRecentCalls.call {
        append("count", count)
        append("start_message_id", startMessageId)
        append("fields", fields)
        append("extended", extended)
    }

    /**
     * The type argument JsonObject is written out because the request is executed at once and no
     * declared return type fixes it. If getInt yields null for "is_allowed", the !! throws
     * NullPointerException.
     */
    public suspend fun isMessagesFromGroupAllowed(groupId: Int, userId: Int): Boolean {
        val response = Methods.isMessagesFromGroupAllowed.call<JsonObject> {
            append("group_id", groupId)
            append("user_id", userId)
        }.execute()
        return response.getInt("is_allowed")!!.toBoolean()
    }

    /**
     * Same pattern as isMessagesFromGroupAllowed: a missing or null "chat_id" in the reply makes
     * !! throw NullPointerException instead of returning.
     */
    public suspend fun joinChatByInviteLink(link: String): Int {
        val response = Methods.joinChatByInviteLink.call<JsonObject> {
            append("link", link)
        }.execute()
        return response.getInt("chat_id")!!
    }

    /**
     * This overload never sends group_id, and the three-argument overload below always does.
     */
    public fun markAsAnsweredConversation(peerId: Int, isAnswered: Boolean): VkApiRequest<Int> =
        Methods.markAsAnsweredConversation.call {
            append("peer_id", peerId)
            append("answered", isAnswered)
        }

    /**
     * groupId is a non-null Int here, so this overload always adds group_id.
     */
    public fun markAsAnsweredConversation(peerId: Int, isAnswered: Boolean, groupId: Int): VkApiRequest<Int> =
        Methods.markAsAnsweredConversation.call {
            append("peer_id", peerId)
            append("answered", isAnswered)
            append("group_id", groupId)
        }

    /**
     * Inside the block, markAsImportant names the Boolean parameter, which shadows the function of
     * the same name. The reply is typed as a list of Int.
     */
    public fun markAsImportant(messageIds: List<Int>, markAsImportant: Boolean): VkApiRequest<List<Int>> =
        Methods.markAsImportant.call {
            append("message_ids", messageIds)
            append("important", markAsImportant)
        }

    /**
     * Same overload pairing as markAsAnsweredConversation: this one never sends group_id.
     */
    public fun markAsImportantConversation(peerId: Int, isImportant: Boolean): VkApiRequest<Int> =
        Methods.markAsImportantConversation.call {
            append("peer_id", peerId)
            append("important", isImportant)
        }

    /**
     * groupId is non-null here and is always appended.
     */
    public fun markAsImportantConversation(peerId: Int, isImportant: Boolean, groupId: Int): VkApiRequest<Int> =
        Methods.markAsImportantConversation.call {
            append("peer_id", peerId)
            append("important", isImportant)
            append("group_id", groupId)
        }

    /**
     * startMessageId and groupId both default to null, so a call with only peerId passes nulls for
     * both to append.
     */
    public fun markAsRead(peerId: Int, startMessageId: Int? = null, groupId: Int? = null): VkApiRequest<Int> =
        Methods.markAsRead.call {
            append("peer_id", peerId)
            append("start_message_id", startMessageId)
            append("group_id", groupId)
        }

    /**
     * Unlike most setters here, the reply is typed as a full Message rather than an Int.
     */
    public fun pin(peerId: Int, messageId: Int, groupId: Int? = null): VkApiRequest<Message> =
        Methods.pin.call {
            append("peer_id", peerId)
            append("message_id", messageId)
            append("group_id", groupId)
        }

    /**
     * The member goes out as "member_id", whereas addChatUser uses "user_id".
     */
    public fun removeChatUser(chatId: Int, memberId: Int, groupId: Int? = null): VkApiRequest<Int> =
        Methods.removeChatUser.call {
            append("chat_id", chatId)
            append("member_id", memberId)
            append("group_id", groupId)
        }

    /**
     * Takes a single messageId, not a list as delete does.
     */
    public fun restore(messageId: Int, groupId: Int? = null): VkApiRequest<Int> =
        Methods.restore.call {
            append("message_id", messageId)
            append("group_id", groupId)
        }

    /**
     * maxDate is a GMTDate passed to append under "date". previewLength is nullable but defaults
     * to 0. No extended or fields keys are sent, which is what separates this from searchExtended.
     */
    public fun search(
        query: String,
        peerId: Int? = null,
        maxDate: GMTDate? = null,
        previewLength: Int? = 0,
        count: Int = 1,
        offset: Int = 0,
        groupId: Int? = null,
    ): VkApiRequest<ExtendedListResponse<Message>> = Methods.search.call {
        append("q", query)
        append("peer_id", peerId)
        append("date", maxDate)
        append("preview_length", previewLength)
        append("offset", offset)
        append("count", count)
        append("group_id", groupId)
    }

    /**
     * Uses the same Methods.search name as search. It always appends extended as true and adds
     * fields, and every other key matches search.
     */
    public fun searchExtended(
        query: String,
        peerId: Int? = null,
        maxDate: GMTDate? = null,
        previewLength: Int? = 0,
        count: Int = 1,
        offset: Int = 0,
        fields: List<ObjectField> = emptyList(),
        groupId: Int? = null,
    ): VkApiRequest<ExtendedListResponse<Message>> = Methods.search.call {
        append("q", query)
        append("peer_id", peerId)
        append("date", maxDate)
        append("preview_length", previewLength)
        append("offset", offset)
        append("count", count)
        append("extended", true)
        append("fields", fields)
        append("group_id", groupId)
    }

    /**
     * count, extended and fields are all required here, with no defaults.
     */
    public fun searchConversations(
        query: String,
        count: Int,
        extended: Boolean,
        fields: List<ObjectField>,
        groupId: Int? = null,
    ): VkApiRequest<ExtendedListResponse<Conversation>> = Methods.searchConversations.call {
        append("q", query)
        append("count", count)
        append("extended", extended)
        append("fields", fields)
        append("group_id", groupId)
    }

    /**
     * text is a CharSequence sent as "message", while sendBulk takes a String. replyToMessageId
     * goes out as "reply_to" and dontParseLink as "dont_parse_links". randomId is required.
     */
    public fun send(
        peerId: Int,
        randomId: Int,
        text: CharSequence,
        latitude: Int? = null,
        longitude: Int? = null,
        attachments: List<String>? = null,
        replyToMessageId: Int? = null,
        forwardedMessages: List<Int>? = null,
        stickerId: Int? = null,
        keyboard: Keyboard? = null,
        payload: MessagePayload? = null,
        dontParseLink: Boolean? = null,
        disableMentions: Boolean? = null,
        groupId: Int? = null,
    ): VkApiRequest<Int> = Methods.send.call {
        append("peer_id", peerId)
        append("random_id", randomId)
        append("message", text)
        append("lat", latitude)
        append("long", longitude)
        append("attachment", attachments)
        append("reply_to", replyToMessageId)
        append("forward_messages", forwardedMessages)
        append("sticker_id", stickerId)
        append("keyboard", keyboard)
        append("payload", payload)
        append("dont_parse_links", dontParseLink)
        append("disable_mentions", disableMentions)
        append("group_id", groupId)
    }

    /**
     * Goes through the same Methods.send name as send, but targets "user_ids" instead of
     * "peer_id". It never sends reply_to, disable_mentions or group_id.
     */
    public fun sendBulk(
        userIds: List<Int>,
        randomId: Int,
        text: String,
        latitude: Int? = null,
        longitude: Int? = null,
        attachments: List<String>? = null,
        forwardedMessages: List<Int>? = null,
        stickerId: Int? = null,
        keyboard: Keyboard? = null,
        payload: MessagePayload? = null,
        dontParseLink: Boolean? = null,
    ): VkApiRequest<Int> = Methods.send.call {
        append("user_ids", userIds)
        append("random_id", randomId)
        append("message", text)
        append("lat", latitude)
        append("long", longitude)
        append("attachment", attachments)
        append("forward_messages", forwardedMessages)
        append("sticker_id", stickerId)
        append("keyboard", keyboard)
        append("payload", payload)
        append("dont_parse_links", dontParseLink)
    }

    /**
     * The default eventData is a new MessagePayload built on each call that omits the argument, so
     * no instance is shared between calls.
     */
    public fun sendMessageEventAnswer(
        eventId: String,
        userId: Int,
        peerId: Int,
        eventData: MessagePayload = MessagePayload("")
    ): VkApiRequest<Int> = Methods.sendMessageEventAnswer.call {
        append("event_id", eventId)
        append("user_id", userId)
        append("peer_id", peerId)
        append("event_data", eventData)
    }

    /**
     * type is a free string with no enum check in this code, and group_id is appended before it.
     */
    public fun setActivity(peerId: Int, type: String, groupId: Int? = null): VkApiRequest<Int> =
        Methods.setActivity.call {
            append("peer_id", peerId)
            append("group_id", groupId)
            append("type", type)
        }

    /**
     * Takes no chat id, only the file string and an optional group_id.
     */
    public fun setChatPhoto(file: String, groupId: Int? = null): VkApiRequest<ChatChangePhotoResponse> =
        Methods.setChatPhoto.call {
            append("file", file)
            append("group_id", groupId)
        }

    /**
     * Sends just the peer and optional group, with no message id, unlike pin.
     */
    public fun unpin(peerId: Int, groupId: Int? = null): VkApiRequest<Int> =
        Methods.unpin.call {
            append("peer_id", peerId)
            append("group_id", groupId)
        }

    /**
     * The names of the methods above, each the shared "messages." prefix and the method's name.
     */
    public companion object {
        public object Methods {
            /**
             * The prefix and every name are const val, so Kotlin inlines their values at each use
             * site. Changing a value requires recompiling code in other modules that reads it.
             */
            private const val prefix = "messages."
            public const val addChatUser: String = prefix + "addChatUser"
            public const val allowMessagesFromGroup: String = prefix + "allowMessagesFromGroup"
            public const val createChat: String = prefix + "createChat"
            public const val delete: String = prefix + "delete"
            public const val deleteChatPhoto: String = prefix + "deleteChatPhoto"
            public const val deleteConversation: String = prefix + "deleteConversation"
            public const val denyMessagesFromGroup: String = prefix + "denyMessagesFromGroup"
            public const val edit: String = prefix + "edit"
            public const val editChat: String = prefix + "editChat"
            public const val getByConversationMessageId: String = prefix + "getByConversationMessageId"
            public const val getById: String = prefix + "getById"
            public const val getChat: String = prefix + "getChat"
            public const val getChatPreview: String = prefix + "getChatPreview"
            public const val getConversationMembers: String = prefix + "getConversationMembers"
            public const val getConversations: String = prefix + "getConversations"
            public const val getConversationsById: String = prefix + "getConversationsById"
            public const val getHistory: String = prefix + "getHistory"
            public const val getHistoryAttachments: String = prefix + "getHistoryAttachments"
            public const val getImportantMessages: String = prefix + "getImportantMessages"
            public const val getInviteLink: String = prefix + "getInviteLink"
            public const val getLastActivity: String = prefix + "getLastActivity"
            public const val getLongPollHistory: String = prefix + "getLongPollHistory"
            public const val getLongPollServer: String = prefix + "getLongPollServer"
            public const val getRecentCalls: String = prefix + "getRecentCalls"
            public const val isMessagesFromGroupAllowed: String = prefix + "isMessagesFromGroupAllowed"
            public const val joinChatByInviteLink: String = prefix + "joinChatByInviteLink"
            public const val markAsAnsweredConversation: String = prefix + "markAsAnsweredConversation"
            public const val markAsImportant: String = prefix + "markAsImportant"
            public const val markAsImportantConversation: String = prefix + "markAsImportantConversation"
            public const val markAsRead: String = prefix + "markAsRead"
            public const val pin: String = prefix + "pin"
            public const val removeChatUser: String = prefix + "removeChatUser"
            public const val restore: String = prefix + "restore"
            public const val search: String = prefix + "search"
            public const val searchConversations: String = prefix + "searchConversations"
            public const val send: String = prefix + "send"
            public const val sendMessageEventAnswer: String = prefix + "sendMessageEventAnswer"
            public const val setActivity: String = prefix + "setActivity"
            public const val setChatPhoto: String = prefix + "setChatPhoto"
            public const val unpin: String = prefix + "unpin"
        }
    }
}
