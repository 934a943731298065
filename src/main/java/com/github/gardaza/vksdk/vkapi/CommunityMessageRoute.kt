package com.github.gardaza.vksdk.vkapi

import com.github.gardaza.vksdk.events.message.CommunityMessageEvent
import com.github.gardaza.vksdk.objects.Message.SenderType
import com.github.gardaza.vksdk.objects.Message.SenderType.COMMUNITY

/**
 * This DSL class is designed to handle events when a message is sent in a community group.
 */
@ContextDsl
class CommunityMessageRoute(
    context: ApiContext,
    parent: MessageRoute<*>?,
    phrases: List<String>,
    senderType: SenderType = COMMUNITY,
) : TypedMessageRoute<CommunityMessageEvent>(context, parent, null, null, phrases) {
    /**
     * The superclass gets null for the sender type, so this override alone carries the constructor
     * value, which is COMMUNITY by default.
     */
    override val senderType: SenderType = senderType
}
