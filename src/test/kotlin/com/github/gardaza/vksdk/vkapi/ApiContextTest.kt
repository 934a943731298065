/*
 * Checks that ApiContext's respond, respondWithReply and respondWithForwards answer a message
 * where it came from. A Group bot answers every MessageEvent with all three, in that order, first
 * for a chat message and then for a direct message. The stub's stored answers are checked for
 * peer, reply_to and forward_messages, then read back through getHistory and getById to see what
 * they quote. The group and stub are closed in finally, even when an assertion fails.
 */
package com.github.gardaza.vksdk.vkapi

import com.github.gardaza.eventually
import com.github.gardaza.sdk.clients.Group
import com.github.gardaza.sdk.vkapi.execute
import com.github.gardaza.startStub
import com.github.gardaza.vksdk.events.MessageEvent
import com.github.gardaza.vksdk.objects.Message
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import stubs.StubServer.Companion.GROUP_ID
import stubs.StubServer.Companion.GROUP_TOKEN
import stubs.StubServer.Companion.USER_ID
import stubs.storeChatMessage
import stubs.storeMessage

class ApiContextTest {
    @Test
    fun `the three answers go to the chat's peer or the user, as a reply and with the message forwarded, and read back so`() {
        val stub = startStub()
        // Chat 2 has the user and the group as members.
        stub.chats[2] = listOf(USER_ID, -GROUP_ID)
        val group = Group(GROUP_TOKEN, GROUP_ID)
        group.on<MessageEvent> {
            with(ApiContext(group)) {
                respond("plain")
                respondWithReply("reply")
                respondWithForwards("forward")
            }
        }
        try {
            eventually { stub.queue(-GROUP_ID).polled.takeIf { it } }
            val inChat = stub.storeChatMessage(USER_ID, 2, "hi")
            // Waiting for the three chat answers before storing the dialog message keeps the six
            // answers in the order chat, then dialog.
            eventually { stub.storedMessages.filter { it.from == -GROUP_ID }.takeIf { it.size == 3 } }
            val inDialog = stub.storeMessage(USER_ID, -GROUP_ID, "hello")
            val answers = eventually { stub.storedMessages.filter { it.from == -GROUP_ID }.takeIf { it.size == 6 } }
            // Chat 2 is addressed as peer 2000000002, which is 2000000000 plus 2. Answers in the
            // dialog go to USER_ID.
            assertEquals(
                listOf(2000000002, 2000000002, 2000000002, USER_ID, USER_ID, USER_ID) to listOf("plain", "reply", "forward"),
                answers.map { it.peer } to answers.take(3).map { it.text },
            )
            // Only the second answer of each three carries reply_to, set to the incoming message's
            // id.
            assertEquals(
                listOf(null, "${inChat.id}", null, null, "${inDialog.id}", null),
                answers.map { it.params["reply_to"] },
            )
            // Only the third answer carries forward_messages; orEmpty turns a missing parameter
            // into an empty string.
            assertEquals(
                listOf("", "", "${inChat.id}", "", "", "${inDialog.id}"),
                answers.map { it.params["forward_messages"].orEmpty() },
            )
            // Lists what a message quotes, the reply first, each as kind, id and text.
            fun Message.quotes() = listOfNotNull(replyMessage?.let { "reply ${it.messageId} ${it.text}" }) +
                forwardedMessages.map { "forward ${it.messageId} ${it.text}" }
            // reverse = true gives the chat oldest first: the incoming message, then the three
            // answers.
            val chat = runBlocking { group.messages.getHistory(inChat.peer, count = 10, reverse = true).execute() }.items
            assertEquals(listOf("hi", "plain", "reply", "forward"), chat.map { it.text })
            assertEquals(listOf(emptyList(), emptyList(), listOf("reply ${inChat.id} hi"), listOf("forward ${inChat.id} hi")), chat.map { it.quotes() })
            // The dialog answers are fetched by their ids, in the order they were sent.
            val dialog = runBlocking { group.messages.getById(answers.drop(3).map { it.id }).execute() }.items
            assertEquals(listOf(emptyList(), listOf("reply ${inDialog.id} hello"), listOf("forward ${inDialog.id} hello")), dialog.map { it.quotes() })
        } finally {
            group.close()
            stub.stop()
        }
    }
}
