/*
 * Drives a Group bot against a local stub server that each test instance starts anew. Handlers
 * registered with on<MessageNewEvent> answer through sendMessage. The test stores incoming
 * messages on the stub, then reads what the bot sent from stub.storedMessages or through the
 * messages API. Each polling test first waits until the stub reports the -GROUP_ID long poll queue
 * as polled, so messages are stored only once the bot is listening. Teardown closes the group and
 * then stops the stub.
 */
package com.github.gardaza.sdk.clients

import com.github.gardaza.eventually
import com.github.gardaza.sdk.utils.json
import com.github.gardaza.sdk.utils.vkapi.keyboard.KeyboardBuilder
import com.github.gardaza.sdk.vkapi.VkApiException
import com.github.gardaza.sdk.vkapi.execute
import com.github.gardaza.startStub
import com.github.gardaza.vksdk.events.message.MessageNewEvent
import com.github.gardaza.vksdk.objects.models.Response
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import stubs.StubServer
import stubs.StubServer.Companion.GROUP_ID
import stubs.StubServer.Companion.GROUP_TOKEN
import stubs.StubServer.Companion.USER_ID
import stubs.storeMessage
import java.util.concurrent.CopyOnWriteArrayList

class GroupBotTest {
    private val stub = startStub()
    private val group = Group(GROUP_TOKEN, GROUP_ID)

    @AfterEach
    fun stop() {
        group.close()
        stub.stop()
    }

    @Test
    fun `answers each message with its text and the keyboard, and goes on after a refused answer`() {
        group.on<MessageNewEvent> {
            group.sendMessage {
                peerId = message.peerId
                text = message.text
                keyboard = KeyboardBuilder { buttonsRow { defaultButton("Press me!") } }.build()
            }
        }
        // The queue is keyed by -GROUP_ID, the negative id the group's own messages carry as
        // sender. The block stays null until the stub has seen a poll on it.
        eventually { stub.queue(-GROUP_ID).polled.takeIf { it } }
        stub.storeMessage(USER_ID, -GROUP_ID, "hello")
        // An empty text is echoed back as an empty message, which the server refuses (the third
        // test shows error 100 for that). So only two answers are expected, and "again" shows the
        // handler keeps running after the failure.
        stub.storeMessage(USER_ID, -GROUP_ID, "")
        stub.storeMessage(USER_ID, -GROUP_ID, "again")

        val answers = eventually {
            stub.storedMessages.filter { it.from == -GROUP_ID }.takeIf { it.size == 2 }
        }
        assertEquals(listOf("hello", "again"), answers.map { it.text })
        // A default button serializes with color secondary and a null payload, and the keyboard
        // has one_time and inline false. The JSON is compared as the exact string sent in the
        // keyboard parameter.
        assertEquals(
            """{"one_time":false,"inline":false,"buttons":[[{"action":{"type":"text","label":"Press me!","payload":null},"color":"secondary"}]]}""",
            answers[0].params["keyboard"],
        )
        // History comes newest first, so the answer to "again" precedes the answer to "hello".
        // Filtering on fromId drops the user's own incoming messages.
        val history = runBlocking { group.messages.getHistory(USER_ID, count = 10).execute() }
        assertEquals(listOf("again", "hello"), history.items.filter { it.fromId == -GROUP_ID }.map { it.text })
    }

    @Test
    fun `an expired long poll key is fetched again and polling goes on`() {
        val got = CopyOnWriteArrayList<String>()
        group.on<MessageNewEvent> { got += message.text }
        eventually { stub.queue(-GROUP_ID).polled.takeIf { it } }
        // The key is expired after the first poll, so both messages below reach the handler only
        // if the bot fetches a new key and polls again.
        stub.queue(-GROUP_ID).expireKey()
        stub.storeMessage(USER_ID, -GROUP_ID, "before")
        stub.storeMessage(USER_ID, -GROUP_ID, "after")
        eventually { got.takeIf { it.size == 2 } }
    }

    @Test
    fun `an error answer becomes an exception with the server's code and message, and an answer encodes to what it decodes from`() {
        val error = assertThrows<VkApiException> {
            // An empty text makes the stub answer with error 100.
            runBlocking { group.messages.send(USER_ID, 1, "").execute() }
        }
        assertEquals(100, error.code)
        // The exception message joins the code and the server's text as "API error <code>:
        // <text>".
        assertEquals("API error 100: One of the parameters specified was missing or invalid: message is empty or invalid", error.message)
        val answer = Response.Success(JsonPrimitive(1))
        // Encoding a Success and decoding it back must give an equal value.
        assertEquals(answer, json.decodeFromString(Response, json.encodeToString(Response, answer)))
    }
}
