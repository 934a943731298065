/*
 * Signs a User in against the stub server, then checks the sign-in steps and the long poll that
 * follows. signIn builds the User with handlers that log each step into steps. It answers the
 * captcha by fetching its URL and answers the two-factor prompt with the code the stub issued for
 * the login. The first test echoes messages and collects friend online and offline events. The
 * second checks the refusal messages and that a later sign-in skips the code.
 */
package com.github.gardaza.sdk.clients

import com.github.gardaza.eventually
import com.github.gardaza.startStub
import com.github.gardaza.vksdk.events.friend.FriendOfflineEvent
import com.github.gardaza.vksdk.events.friend.FriendOnlineEvent
import com.github.gardaza.vksdk.events.message.MessageNewEvent
import com.github.gardaza.vksdk.vkapi.AuthException
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import stubs.Activity
import stubs.StubServer.Companion.OTHER_USER_ID
import stubs.StubServer.Companion.USER_ID
import stubs.setOnline
import stubs.storeMessage
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

class UserBotTest {
    private val stub = startStub()
    private val steps = mutableListOf<String>()

    /**
     * Each handler appends its step name before answering, so steps records the order in which
     * sign-in asked for them. The two-factor answer pairs the code with true.
     */
    private fun signIn(password: String = "secret", code: () -> String = { stub.users.codes.getValue("alice@example.com") }) = User(
        "alice@example.com",
        password,
        twoFactorHandler = { steps += "code"; code() to true },
        captchaHandler = { steps += "captcha"; URL(it.url).readText() },
    )

    @AfterEach
    fun stop() = stub.stop()

    @Test
    fun `signs in through captcha and two-factor code, then echoes messages while typing`() {
        val user = signIn()
        // Holds texts and event objects in arrival order. Handlers add to it while the test reads
        // it concurrently, hence a copy-on-write list.
        val received = CopyOnWriteArrayList<Any>()
        // With typing enabled, the stub records a typing activity from USER_ID to OTHER_USER_ID,
        // checked at the end.
        user.longPoll.enableTyping(true)
        user.on<MessageNewEvent> {
            received += message.text
            user.sendMessage {
                peerId = message.peerId
                text = message.text
            }
        }
        user.on<FriendOnlineEvent> { received += this }
        user.on<FriendOfflineEvent> { received += this }
        eventually { stub.queue(USER_ID).polled.takeIf { it } }
        stub.storeMessage(OTHER_USER_ID, USER_ID, "hello")
        // The second message is stored only once exactly one answer from USER_ID exists, which
        // keeps the answers in the order hello, again.
        eventually { stub.storedMessages.singleOrNull { it.from == USER_ID } }
        stub.storeMessage(OTHER_USER_ID, USER_ID, "again")
        stub.setOnline(OTHER_USER_ID, true, listOf(USER_ID))
        stub.setOnline(OTHER_USER_ID, false, listOf(USER_ID))
        // Four entries: two message texts, one online event and one offline event.
        eventually { received.takeIf { it.size == 4 } }
        user.close()

        assertEquals(listOf("captcha", "code"), steps)
        assertEquals(USER_ID, user.id)
        // The bot's own answers come back through its long poll as outgoing and are not answered.
        assertEquals(listOf("hello", "again"), received.take(2))
        assertEquals(FriendOnlineEvent::class, received[2]::class)
        assertEquals(OTHER_USER_ID, (received[3] as FriendOfflineEvent).userId)
        val answers = stub.storedMessages.filter { it.from == USER_ID }
        assertEquals(listOf("hello", "again"), answers.map { it.text })
        assertEquals(OTHER_USER_ID, answers[0].peer)
        // toSet collapses repeated typing notices. This passes however many were sent, as long as
        // every one went from USER_ID to OTHER_USER_ID with typing.
        assertEquals(setOf(Activity(USER_ID, OTHER_USER_ID, "typing")), stub.users.activities.toSet())
    }

    @Test
    fun `a refused sign-in says which step failed, and a remembered device is asked no code`() {
        assertEquals("Sign-in refused: wrong login or password", assertThrows<AuthException> { signIn("wrong") }.message)
        // The right password with a wrong code "0" fails at the two-factor step.
        assertEquals("Sign-in refused: wrong two-factor code", assertThrows<AuthException> { signIn(code = { "0" }) }.message)
        // This sign-in succeeds with its code handler answering true, and the sign-in after it is
        // asked for no code.
        signIn(code = { stub.users.codes.getValue("alice@example.com") }).close()
        // Drops the steps of the three sign-ins above, so only the last one's steps are checked.
        steps.clear()
        signIn().close()
        assertEquals(listOf("captcha"), steps)
    }
}
