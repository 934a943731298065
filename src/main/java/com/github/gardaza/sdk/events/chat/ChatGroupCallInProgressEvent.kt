package com.github.gardaza.sdk.events.chat

import com.github.gardaza.sdk.events.ServiceActionEvent
import com.github.gardaza.sdk.objects.Message

/**
 * Group call has began.
 */
class ChatGroupCallInProgressEvent(override val message: Message): ServiceActionEvent
