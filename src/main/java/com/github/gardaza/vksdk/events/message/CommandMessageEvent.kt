package com.github.gardaza.vksdk.events.message

import com.github.gardaza.vksdk.events.MessageEvent
import com.github.gardaza.vksdk.objects.Message

/**
 * Message starts with slash and matches following syntax:
 *
 * /command [arg1] [arg2] ...
 *
 * @param command without leading slash /
 * @param args  - list of arguments
 */
data class CommandMessageEvent(
    val command: String,
    val args: List<String>,
    override val message: Message
) : MessageEvent
