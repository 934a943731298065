package com.github.gardaza.vksdk.vkapi

import com.github.gardaza.vksdk.events.ServiceActionEvent
import com.github.gardaza.vksdk.events.chat.ChatCreateEvent
import com.github.gardaza.vksdk.events.chat.ChatJoinEvent
import com.github.gardaza.vksdk.events.chat.ChatLeaveEvent
import com.github.gardaza.vksdk.events.chat.ChatPhotoRemoveEvent
import com.github.gardaza.vksdk.events.chat.ChatPhotoUpdateEvent
import com.github.gardaza.vksdk.events.chat.ChatPinMessageEvent
import com.github.gardaza.vksdk.events.chat.ChatTitleUpdateEvent
import com.github.gardaza.vksdk.events.chat.ChatUnpinMessageEvent
import com.github.gardaza.vksdk.events.message.ChatMessageEvent
import com.github.gardaza.vksdk.objects.Message.SenderType
import com.github.gardaza.vksdk.objects.Message.SenderType.CHAT
import com.github.gardaza.vksdk.objects.models.ServiceAction.Type

/**
 * This DSL class is designed to handle events when a message is sent in a chat room.
 */
@ContextDsl
class ChatMessageRoute(
    context: ApiContext,
    parent: MessageRoute<*>?,
    phrases: List<String>,
    senderType: SenderType = CHAT,
) : TypedMessageRoute<ChatMessageEvent>(context, parent, senderType, null, phrases) {
    /**
     * Also passed to the superclass, and defaults to CHAT.
     */
    override val senderType: SenderType = senderType

    /**
     * This DSL method represents a route where a service action event [T] is being processed.
     * @param block A suspend function that will be executed when the [T] message event happens.
     */
    suspend inline fun <reified T : ServiceActionEvent> onServiceAction(
        block: suspend ServiceActionMessageRoute<T>.() -> Unit,
    ) {
        // T must be reified to switch on its class. Only these eight event classes are accepted,
        // and any other class throws IllegalArgumentException when this is called.
        val type: Type = when (T::class) {
            ChatCreateEvent::class -> Type.CHAT_CREATE
            ChatTitleUpdateEvent::class -> Type.CHAT_TITLE_UPDATE
            // A join maps to the invite action type and a leave maps to the kick action type.
            ChatJoinEvent::class -> Type.CHAT_INVITE_USER
            ChatLeaveEvent::class -> Type.CHAT_KICK_USER

            ChatPhotoUpdateEvent::class -> Type.CHAT_PHOTO_UPDATE
            ChatPhotoRemoveEvent::class -> Type.CHAT_PHOTO_REMOVE
            ChatPinMessageEvent::class -> Type.CHAT_PIN_MESSAGE
            ChatUnpinMessageEvent::class -> Type.CHAT_UNPIN_MESSAGE
            else -> throw IllegalArgumentException("Unknown service action type class")
        }

        val route: ServiceActionMessageRoute<T> = ServiceActionMessageRoute(context, this, type)

        // The route is registered before block runs, so routes built inside block hang under it.
        // If block throws, the route stays registered.
        children.add(route)
        block(route)
    }
}
