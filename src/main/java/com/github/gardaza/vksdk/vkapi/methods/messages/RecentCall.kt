package com.github.gardaza.vksdk.vkapi.methods.messages

import com.github.gardaza.vksdk.objects.Message
import kotlinx.serialization.Serializable

/** A recent call: the message that records it. */
@Serializable
data class RecentCall(val message: Message? = null)
