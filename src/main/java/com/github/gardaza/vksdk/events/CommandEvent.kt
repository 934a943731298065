/*
 * Holds a list of argument strings with their Message; it does not implement Event.
 */
package com.github.gardaza.vksdk.events

import com.github.gardaza.vksdk.objects.Message

class CommandEvent(val args: List<String>, val message: Message)
