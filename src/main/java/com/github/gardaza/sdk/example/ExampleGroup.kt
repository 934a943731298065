/*
 * Echoes each new message back to the peer it came from, attaching a keyboard with a single
 * default button. Logging is configured first, then the client is built and the MessageNewEvent
 * handler registered.
 */
package com.github.gardaza.sdk.example

import com.github.gardaza.sdk.clients.Group
import com.github.gardaza.vksdk.events.message.MessageNewEvent
import com.github.gardaza.sdk.utils.vkapi.keyboard.KeyboardBuilder
import org.apache.log4j.BasicConfigurator

class ExampleGroup {
    companion object {
        private const val token = "YOUR_GROUP_ACCESS_TOKEN"
        private const val id = 0
        @JvmStatic
        fun main(args: Array<String>) {
            BasicConfigurator.configure()
            val client = Group(token, id)
            client.on<MessageNewEvent> {
                client.sendMessage {
                    // this@on reads the incoming event, because plain this inside sendMessage is
                    // the message being built.
                    this.peerId = this@on.message.peerId
                    text = this@on.message.text
                    keyboard = KeyboardBuilder {
                        buttonsRow { 
                            defaultButton("Press me!") 
                        }
                    }.build()
                }
            }
        }
    }
}
