/*
 * Checks how updates and messages turn into event objects. Two tests run a Group client against a
 * stub server: they wait until the group's queue has been polled, push updates or store chat
 * messages, then wait until handlers have collected one EveryEvent per update. The other tests
 * skip the network and feed decoded messages to messageEvents, or JSON updates to groupEvents,
 * then compare the event classes that come back.
 */
package com.github.gardaza.sdk.clients

import com.github.gardaza.eventually
import com.github.gardaza.sdk.objects.models.MessageEvent
import com.github.gardaza.sdk.utils.json
import com.github.gardaza.startStub
import com.github.gardaza.vksdk.events.Event
import com.github.gardaza.vksdk.events.EveryEvent
import com.github.gardaza.vksdk.events.board.BoardPostNewEvent
import com.github.gardaza.vksdk.events.chat.ChatJoinEvent
import com.github.gardaza.vksdk.events.chat.ChatScreenshotEvent
import com.github.gardaza.vksdk.events.message.AudioMessageEvent
import com.github.gardaza.vksdk.events.message.CommandMessageEvent
import com.github.gardaza.vksdk.events.message.CommunityMessageEvent
import com.github.gardaza.vksdk.events.message.DocumentMessageEvent
import com.github.gardaza.vksdk.events.message.ForwardedMessageEvent
import com.github.gardaza.vksdk.events.message.PhotoMessageEvent
import com.github.gardaza.vksdk.events.message.ReplyMessageEvent
import com.github.gardaza.vksdk.events.message.StickerMessageEvent
import com.github.gardaza.vksdk.events.message.UserMessageEvent
import com.github.gardaza.vksdk.events.message.VideoMessageEvent
import com.github.gardaza.vksdk.events.message.VoiceMessageEvent
import com.github.gardaza.vksdk.objects.Message
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import stubs.StubServer.Companion.GROUP_ID
import stubs.StubServer.Companion.GROUP_TOKEN
import stubs.StubServer.Companion.OTHER_USER_ID
import stubs.StubServer.Companion.USER_ID
import stubs.pushUpdate
import stubs.storeChatMessage
import java.util.concurrent.CopyOnWriteArrayList

/**
 * There is no shared fixture: each live test starts its own stub and stops it in its own finally
 * block.
 */
class EventsTest {
    /**
     * Wraps the fields in braces, so message("") decodes {} and every Message field takes its
     * default.
     */
    private fun message(fields: String) = json.decodeFromString(Message.serializer(), "{$fields}")

    /**
     * Uses simple class names, so expected events can be written as plain strings.
     */
    private fun kinds(events: List<Event>) = events.map { it::class.simpleName }

    @Test
    fun `a chat join, a photo with a forward and a board post reach their handlers with their fields`() {
        val stub = startStub()
        // Chat 1 holds the user and the group, which is listed by its negative id.
        stub.chats[1] = listOf(USER_ID, -GROUP_ID)
        val group = Group(GROUP_TOKEN, GROUP_ID)
        // A copy-on-write list lets the handlers add events while the test thread reads the list
        // in eventually.
        val got = CopyOnWriteArrayList<Event>()
        group.on<ChatJoinEvent> { got += this }
        group.on<PhotoMessageEvent> { got += this }
        group.on<ForwardedMessageEvent> { got += this }
        group.on<BoardPostNewEvent> { got += this }
        // EveryEvent serves as a count of updates, one per update.
        group.on<EveryEvent> { got += this }
        try {
            // Waits until the group is polling before anything is stored or pushed.
            eventually { stub.queue(-GROUP_ID).polled.takeIf { it } }
            // The other user is invited; the test expects this to arrive as a ChatJoinEvent.
            val action = json.parseToJsonElement("""{"type":"chat_invite_user","member_id":$OTHER_USER_ID}""").jsonObject
            stub.storeChatMessage(USER_ID, 1, action = action)
            val first = stub.storeChatMessage(OTHER_USER_ID, 1, "look")
            // Forwards the first message by its id, so this one message should give both a photo
            // event and a forwarded event.
            stub.storeChatMessage(USER_ID, 1, "this", attachments = listOf("photo100_5"), forwards = listOf(first.id))
            stub.pushUpdate(-GROUP_ID, json.parseToJsonElement("""{"type":"board_post_new","object":{"id":3,"text":"hi"},"group_id":1}"""))
            // Four updates are expected: the action message, the "look" message, the photo message
            // and the board post.
            eventually { got.takeIf { it.filterIsInstance<EveryEvent>().size == 4 } }
        } finally {
            // The client is closed before the stub stops, in finally, so a failed wait still
            // releases both.
            group.close()
            stub.stop()
        }
        val join = got.filterIsInstance<ChatJoinEvent>().single()
        // The action's sender fills fromId and senderId, the invited member fills userId, and
        // chatId is 1.
        assertEquals(listOf(USER_ID, OTHER_USER_ID, 1, USER_ID), listOf(join.fromId, join.userId, join.chatId, join.senderId))
        val photo = got.filterIsInstance<PhotoMessageEvent>().single().message
        assertEquals(listOf("photo"), photo.attachments.map { it.type })
        assertEquals(listOf("look"), got.filterIsInstance<ForwardedMessageEvent>().single().message.forwardedMessages.map { it.text })
        // The board post keeps its raw JSON object, so the text is read by key.
        assertEquals("hi", got.filterIsInstance<BoardPostNewEvent>().single().obj["text"]?.jsonPrimitive?.content)
    }

    @Test
    fun `each update type and each chat action reaches the handler of its event class`() {
        val stub = startStub()
        stub.chats[1] = listOf(USER_ID, -GROUP_ID)
        val group = Group(GROUP_TOKEN, GROUP_ID)
        val got = CopyOnWriteArrayList<String>()
        // A handler for the base Event class receives every kind and records its class name.
        group.on<Event> { got += this::class.simpleName }
        val updates = listOf("photo_new", "photo_comment_new", "photo_comment_edit", "photo_comment_restore",
            "photo_comment_delete", "audio_new", "board_post_new", "board_post_edit", "board_post_restore", "board_post_delete",
            "market_comment_new", "market_comment_edit", "market_comment_restore", "market_comment_delete", "group_join",
            "group_leave", "group_officers_edit", "group_change_settings", "group_change_photo")
        val actions = listOf("chat_create", "chat_title_update", "chat_invite_user", "chat_kick_user", "chat_photo_update",
            "chat_photo_remove", "chat_pin_message", "chat_unpin_message", "chat_invite_user_by_link", "chat_invite_user_by_call",
            "chat_screenshot", "chat_group_call_in_progress")
        try {
            eventually { stub.queue(-GROUP_ID).polled.takeIf { it } }
            // Each update carries the smallest object, {"id":1}.
            updates.forEach { stub.pushUpdate(-GROUP_ID, json.parseToJsonElement("""{"type":"$it","object":{"id":1}}""")) }
            // Every action carries member_id, even the kinds that do not use it.
            actions.forEach { stub.storeChatMessage(USER_ID, 1, action = json.parseToJsonElement("""{"type":"$it","member_id":$OTHER_USER_ID}""").jsonObject) }
            // The wait ends at 19 updates plus 12 actions, so 31 EveryEvents.
            eventually { got.takeIf { it.count { name -> name == "EveryEvent" } == updates.size + actions.size } }
        } finally {
            group.close()
            stub.stop()
        }
        // Each update name becomes a class name by capitalising its words, so photo_comment_new
        // becomes PhotoCommentNewEvent; the invite and kick actions map to ChatJoin and ChatLeave.
        val expected = updates.map { it.split("_").joinToString("") { word -> word.replaceFirstChar(Char::uppercase) } + "Event" } +
            listOf("ChatCreate", "ChatTitleUpdate", "ChatJoin", "ChatLeave", "ChatPhotoUpdate", "ChatPhotoRemove", "ChatPinMessage",
                "ChatUnpinMessage", "ChatInviteUserByLink", "ChatInviteUserByCall", "ChatScreenshot", "ChatGroupCallInProgress")
                .map { it + "Event" }
        // This checks only that every expected name arrived; extra names such as EveryEvent do not
        // fail the test.
        assertEquals(expected.toSet() - got.toSet(), emptySet<String>())
    }

    @Test
    fun `commands split into name and arguments, other text is none`() {
        // "/roll 1  6" gives the arguments 1 and 6, so the empty piece from the double space is
        // dropped; text that does not start with a slash, or has no name after it, gives no
        // command.
        val commands = listOf("/start", "/roll 1  6", "hello /x", "/", "/ x").map { text ->
            messageEvents(message(""""text":"$text"""")).filterIsInstance<CommandMessageEvent>().map { it.command to it.args }
        }
        assertEquals(listOf(listOf("start" to emptyList()), listOf("roll" to listOf("1", "6")), emptyList(), emptyList(), emptyList()), commands)
    }

    @Test
    fun `the sender's event follows peer and sender, and a chat action stands for the chat message`() {
        // Peer id 2000000003 is above CHAT_PEER_OFFSET, so these are messages from chat 3.
        val chat = """"peer_id":2000000003,"from_id":100"""
        // An unknown action adds only ChatMessageEvent; chat_photo_remove takes the place of
        // ChatMessageEvent, while chat_screenshot comes after it.
        assertEquals(
            listOf(
                listOf("MessageNewEvent", "UserMessageEvent"),
                listOf("MessageNewEvent", "CommunityMessageEvent"),
                listOf("MessageNewEvent", "ChatMessageEvent"),
                listOf("MessageNewEvent", "ChatPhotoRemoveEvent"),
                listOf("MessageNewEvent", "ChatMessageEvent", "ChatScreenshotEvent"),
            ),
            listOf(
                """"peer_id":-1,"from_id":100""",
                """"peer_id":-1,"from_id":-5""",
                "$chat,\"action\":{\"type\":\"chat_new_kind\",\"member_id\":1}",
                "$chat,\"action\":{\"type\":\"chat_photo_remove\",\"member_id\":1}",
                "$chat,\"action\":{\"type\":\"chat_screenshot\"}",
            ).map { kinds(messageEvents(message(it))) },
        )
        // Index 1 skips MessageNewEvent; a community's senderId keeps the negative from_id, -5.
        assertEquals(-5, (messageEvents(message(""""peer_id":-1,"from_id":-5""")))[1].let { (it as CommunityMessageEvent).senderId })
        // An unknown action type decodes to null, not an error, so the rest of the message still
        // decodes.
        assertNull(message("$chat,\"action\":{\"type\":\"chat_new_kind\"}").action)
        val screenshot = messageEvents(message("$chat,\"action\":{\"type\":\"chat_screenshot\"}")).last() as ChatScreenshotEvent
        // The screenshot's userId is the message's from_id, 100.
        assertEquals(100, screenshot.userId)
    }

    @Test
    fun `one event for each kind of attachment, and forwards and reply`() {
        // Photo is listed twice and link is listed too, yet the expected events hold one photo
        // event and no link event.
        val types = listOf("photo", "audio_message", "sticker", "photo", "doc", "video", "audio", "link")
        // Each attachment puts an empty object under the key of its type, e.g.
        // {"type":"doc","doc":{}}.
        val attachments = types.joinToString(",") { """{"type":"$it","$it":{}}""" }
        val events = messageEvents(message(""""attachments":[$attachments],"fwd_messages":[{}],"reply_message":{}"""))
        // drop(1) skips the MessageNewEvent that comes first; the UserMessageEvent follows it and
        // comes before the attachment events.
        assertEquals(
            listOf(UserMessageEvent::class, PhotoMessageEvent::class, VoiceMessageEvent::class, StickerMessageEvent::class,
                DocumentMessageEvent::class, VideoMessageEvent::class, AudioMessageEvent::class,
                ForwardedMessageEvent::class, ReplyMessageEvent::class),
            events.drop(1).map { it::class },
        )
    }

    @Test
    fun `a button press becomes the message event, and every update an EveryEvent`() {
        // A message_event update carries the event id, the payload object and the user and peer
        // ids of a button press.
        val press = groupEvents(json.parseToJsonElement(
            """{"type":"message_event","object":{"user_id":100,"peer_id":100,"event_id":"e1","payload":{"a":1}}}"""
        ))
        // Only the first event is compared with the expected MessageEvent.
        assertEquals(MessageEvent("e1", JsonObject(mapOf("a" to json.parseToJsonElement("1"))), 100, 100), press[0])
        // An update type with no class of its own still gives an EveryEvent, and nothing else.
        assertEquals(listOf("EveryEvent"), kinds(groupEvents(json.parseToJsonElement("""{"type":"wall_post_new","object":{}}"""))))
        // message_new takes its message from object.message; EveryEvent comes last, after the
        // message events.
        assertEquals(listOf("MessageNewEvent", "UserMessageEvent", "EveryEvent"),
            kinds(groupEvents(json.parseToJsonElement("""{"type":"message_new","object":{"message":{"from_id":1,"peer_id":1}}}"""))))
    }
}
