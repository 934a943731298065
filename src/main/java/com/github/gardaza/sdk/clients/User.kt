package com.github.gardaza.sdk.clients

import com.github.gardaza.sdk.objects.Captcha
import com.github.gardaza.sdk.utils.withBaseUrl
import com.github.gardaza.sdk.vkapi.execute
import com.github.gardaza.vksdk.events.friend.FriendOfflineEvent
import com.github.gardaza.vksdk.events.friend.FriendOnlineEvent
import com.github.gardaza.vksdk.objects.models.LongPollServerResponse
import com.github.gardaza.vksdk.vkapi.signIn
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

/**
 * A user's client: signs in with [login] and [password] (answering a two-factor request through
 * [twoFactorHandler] and a captcha through [captchaHandler]), then polls the user's long poll.
 * A refused sign-in throws from the constructor.
 */
class User(
    login: String,
    password: String,
    twoFactorHandler: () -> Pair<String, Boolean>,
    captchaHandler: (Captcha) -> String,
) : Client() {
    /** The signed-in user's id. */
    val id: Int

    val longPoll: UserLongPoll = UserLongPoll()

    init {
        val auth = try {
            runBlocking { signIn(login, password, twoFactorHandler, captchaHandler) }
        } catch (e: Exception) {
            close()
            throw e
        }
        id = auth.userId
        baseParams = tokenParams(auth.accessToken)
        startLongPoll(longPoll)
    }

    /**
     * The user long poll: update 4 is a new message, 8 and 9 a friend coming online or going
     * offline (per the API's documentation).
     */
    inner class UserLongPoll internal constructor() : LongPoll(this@User) {
        @Volatile
        private var typing = false

        /** Whether the typing activity shows in a conversation while its new message is handled. */
        fun enableTyping(enabled: Boolean) {
            typing = enabled
        }

        override val parameters = mapOf("mode" to "2", "version" to "3")

        override suspend fun server(): LongPollServerResponse =
            messages.getLongPollServer(needPts = false, longPollVersion = 3).execute()

        /** The user's server comes without a scheme. */
        override fun url(server: LongPollServerResponse): String = withBaseUrl("https://${server.server}")

        override suspend fun handle(update: JsonElement) {
            val fields = update.jsonArray
            fun int(index: Int) = fields[index].jsonPrimitive.int
            when (int(0)) {
                4 -> if (int(2) and OUTBOX == 0) newMessage(int(1))
                8 -> dispatch(FriendOnlineEvent(-int(1), int(3)))
                9 -> dispatch(FriendOfflineEvent(-int(1), int(3)))
            }
        }

        private suspend fun newMessage(id: Int) {
            val message = messages.getById(listOf(id)).execute().items.singleOrNull() ?: return
            if (!typing) {
                messageEvents(message).forEach { dispatch(it) }
                return
            }
            coroutineScope {
                showTyping(message.peerId)
                val repeat = launch {
                    while (true) {
                        delay(TYPING_REPEAT_MS)
                        showTyping(message.peerId)
                    }
                }
                try {
                    messageEvents(message).forEach { dispatch(it) }
                } finally {
                    repeat.cancelAndJoin()
                }
            }
        }

        private suspend fun showTyping(peerId: Int) {
            try {
                messages.setActivity(peerId, "typing").execute()
            } catch (e: Exception) {
                log.warn("Typing activity not shown: ${e.message}")
            }
        }
    }

    private companion object {
        /** Flag of a message the user sent. */
        const val OUTBOX = 2

        /** The typing activity shows for some seconds after each call, so it is repeated. */
        const val TYPING_REPEAT_MS = 5000L
    }
}
