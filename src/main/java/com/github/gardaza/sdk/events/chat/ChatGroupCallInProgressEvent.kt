package com.github.gardaza.sdk.events.chat

import com.github.gardaza.vksdk.events.ServiceActionEvent
import com.github.gardaza.vksdk.objects.Message

/**
 * Group call has began.
 */
class ChatGroupCallInProgressEvent(override val message: Message): ServiceActionEvent
