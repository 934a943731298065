/*
 * Logs in as a user and echoes each new message's text back to the same peer. The captcha and
 * two-factor handlers ask for codes on standard input, and typing is enabled on the long poll
 * before the echo handler is registered.
 */
package com.github.gardaza.sdk.example

import com.github.gardaza.sdk.clients.User
import com.github.gardaza.vksdk.events.message.MessageNewEvent
import com.github.gardaza.sdk.objects.Captcha
import org.apache.log4j.BasicConfigurator

class ExampleUser {
    companion object {
        private const val login = ""
        private const val password = ""
        @JvmStatic
        fun main(args: Array<String>) {
            BasicConfigurator.configure()

            val captchaHandler: (Captcha) -> String = {
                println("Captcha url: ${it.url}")
                print("Code: ")
                readLine() ?: ""
            }

            val twoFactorHandler: () -> Pair<String, Boolean> = {
                print("Code: ")
                Pair(first = readLine() ?: "", second = true)
            }

            val client = User(
                login = login,
                password = password,
                twoFactorHandler = twoFactorHandler,
                captchaHandler = captchaHandler,
            )
            client.longPoll.enableTyping(true)
            client.on<MessageNewEvent> {
                client.sendMessage {
                    text = this@on.message.text
                    peerId = this@on.message.peerId
                }
            }
        }
    }
}
