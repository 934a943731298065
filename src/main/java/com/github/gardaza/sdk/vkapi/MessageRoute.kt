/*
 * Routes an incoming message event down a tree of routes, each of which filters by a phrase at the
 * start of the text, the sender type, the attachment type or the service action. A route first
 * runs its own handler. It then hands the event to the first child whose filters all match,
 * cutting the matched phrase off the remaining text and adding it to the path walked so far.
 * Before recursing, it casts the event to the subtype that fits that child's filter. If no child
 * matches, the route's interceptor runs instead.
 */
package com.github.gardaza.sdk.vkapi

import com.github.gardaza.sdk.events.MessageEvent
import com.github.gardaza.sdk.events.chat.ChatCreateEvent
import com.github.gardaza.sdk.events.chat.ChatGroupCallInProgressEvent
import com.github.gardaza.sdk.events.chat.ChatInviteUserByCallEvent
import com.github.gardaza.sdk.events.chat.ChatInviteUserByLinkEvent
import com.github.gardaza.sdk.events.chat.ChatJoinEvent
import com.github.gardaza.sdk.events.chat.ChatLeaveEvent
import com.github.gardaza.sdk.events.chat.ChatPhotoRemoveEvent
import com.github.gardaza.sdk.events.chat.ChatPhotoUpdateEvent
import com.github.gardaza.sdk.events.chat.ChatPinMessageEvent
import com.github.gardaza.sdk.events.chat.ChatScreenshotEvent
import com.github.gardaza.sdk.events.chat.ChatTitleUpdateEvent
import com.github.gardaza.sdk.events.chat.ChatUnpinMessageEvent
import com.github.gardaza.sdk.events.message.AudioMessageEvent
import com.github.gardaza.sdk.events.message.ChatMessageEvent
import com.github.gardaza.sdk.events.message.CommunityMessageEvent
import com.github.gardaza.sdk.events.message.DocumentMessageEvent
import com.github.gardaza.sdk.events.message.PhotoMessageEvent
import com.github.gardaza.sdk.events.message.StickerMessageEvent
import com.github.gardaza.sdk.events.message.UserMessageEvent
import com.github.gardaza.sdk.events.message.VideoMessageEvent
import com.github.gardaza.sdk.events.message.VoiceMessageEvent
import com.github.gardaza.sdk.objects.Message
import com.github.gardaza.sdk.objects.attachments.AttachmentType
import com.github.gardaza.sdk.objects.models.ServiceAction

/**
 * A null filter or an empty phrase list puts no limit on that criterion; phrases are matched
 * without regard to case against the start of the text not yet consumed.
 */
abstract class MessageRoute<E : MessageEvent>(
    open val context: ApiContext,
    open val parent: MessageRoute<*>?,
    open val senderType: Message.SenderType?,
    open val attachmentType: AttachmentType?,
    open val serviceActionType: ServiceAction.Type?,
    open val phrases: List<String>
) {
    /**
     * Receives the event cast to E; when null, the route only forwards the event.
     */
    private var handler: (suspend (ApiContext, E) -> Unit)? = null
    /**
     * Runs only when no child accepts the event.
     */
    private var interceptor: (suspend (ApiContext, MessageEvent) -> Unit)? = null

    @PublishedApi
    internal val children = mutableSetOf<MessageRoute<*>>()

    @Suppress("UNCHECKED_CAST")
    internal suspend fun pass(event: MessageEvent, routePath: RoutePath) {
        // Erasure means the cast to E is not checked here; the handler runs before any child, even
        // when a child also matches.
        handler?.invoke(context, event as E)

        // Only the first matching child receives the event; the interceptor runs when none matches.
        for (child in children) {
            // The first phrase in list order wins, so a short phrase listed before a longer one
            // with the same start can shadow it: with phrases "he" and "help" and the text "help
            // me", "he" is found and the rest "lp me" starts with a letter, so the child is
            // skipped.
            val phrase = child.phrases.find {
                routePath.restOfMessage.startsWith(it, true)
            } ?: ""

            // A blank result means no phrase matched; a child with no phrases passes this check
            // and consumes nothing.
            if (child.phrases.isNotEmpty() && phrase.isBlank()) {
                continue
            } else if (child.senderType != null && child.senderType != event.message.senderType) {
                continue
            } else if (child.attachmentType != null && !event.message.attachmentTypes.contains(child.attachmentType)) {
                continue
            } else if (child.serviceActionType != null && child.serviceActionType != event.message.serviceActionType) {
                continue
            }

            var restOfMessage = routePath.restOfMessage.substring(phrase.length)

            if (!phrase.isBlank()) {
                // Requires a word boundary after the phrase: with the phrase "help", "helpme" is
                // rejected, while "help, me" passes and the next step strips ", " to leave "me".
                if (restOfMessage.isNotEmpty() && restOfMessage[0].isLetterOrDigit()) {
                    continue
                }

                restOfMessage = restOfMessage.dropWhile { !it.isLetterOrDigit() }
            }

            // passedPath gains the matched text in its original casing: with passedPath "bot", the
            // text "Help me" and the phrase "help", the result is "bot Help" with "me" left over.
            // An empty phrase gives an empty range, so nothing is added after the separator.
            val newRoute = RoutePath(
                buildString {
                    append(routePath.passedPath)
                    if (routePath.passedPath.isNotBlank())
                        append(' ')

                    append(
                        routePath.restOfMessage.substring(
                            IntRange(0, phrase.lastIndex)
                        )
                    )
                }, restOfMessage
            )

            // The first non-null filter, checked as sender, then attachment, then service action,
            // decides the cast; a child with no such filter gets the event unchanged.
            when {
                child.senderType != null -> when (event.message.senderType ?: return) {
                    Message.SenderType.USER ->
                        child.pass(event as UserMessageEvent, newRoute)
                    Message.SenderType.COMMUNITY ->
                        child.pass(event as CommunityMessageEvent, newRoute)
                    Message.SenderType.CHAT ->
                        child.pass(event as ChatMessageEvent, newRoute)
                }

                child.attachmentType != null -> when {
                    // The message's flags are tested in this order, and the first true one picks
                    // the event subtype.
                    event.message.isAudioMessage ->
                        child.pass(event as AudioMessageEvent, newRoute)
                    event.message.isVideoMessage ->
                        child.pass(event as VideoMessageEvent, newRoute)
                    event.message.isVoiceMessage ->
                        child.pass(event as VoiceMessageEvent, newRoute)
                    event.message.isPhotoMessage ->
                        child.pass(event as PhotoMessageEvent, newRoute)
                    event.message.isDocMessage ->
                        child.pass(event as DocumentMessageEvent, newRoute)
                    event.message.isStickerMessage ->
                        child.pass(event as StickerMessageEvent, newRoute)
                }

                child.serviceActionType != null -> when (event
                        .message.serviceActionType ?: return) {
                    ServiceAction.Type.CHAT_CREATE ->
                        child.pass(event as ChatCreateEvent, newRoute)
                    ServiceAction.Type.CHAT_TITLE_UPDATE ->
                        child.pass(event as ChatTitleUpdateEvent, newRoute)
                    ServiceAction.Type.CHAT_INVITE_USER ->
                        child.pass(event as ChatJoinEvent, newRoute)
                    ServiceAction.Type.CHAT_KICK_USER ->
                        child.pass(event as ChatLeaveEvent, newRoute)
                    ServiceAction.Type.CHAT_PHOTO_UPDATE ->
                        child.pass(event as ChatPhotoUpdateEvent, newRoute)
                    ServiceAction.Type.CHAT_PHOTO_REMOVE ->
                        child.pass(event as ChatPhotoRemoveEvent, newRoute)
                    ServiceAction.Type.CHAT_PIN_MESSAGE ->
                        child.pass(event as ChatPinMessageEvent, newRoute)
                    ServiceAction.Type.CHAT_UNPIN_MESSAGE ->
                        child.pass(event as ChatUnpinMessageEvent, newRoute)
                    ServiceAction.Type.CHAT_INVITE_USER_BY_LINK ->
                        child.pass(event as ChatInviteUserByLinkEvent, newRoute)
                    ServiceAction.Type.CHAT_SCREENSHOT ->
                        child.pass(event as ChatScreenshotEvent, newRoute)
                    ServiceAction.Type.CHAT_GROUP_CALL_IN_PROGRESS ->
                        child.pass(event as ChatGroupCallInProgressEvent, newRoute)
                    ServiceAction.Type.CHAT_INVITE_USER_BY_CALL ->
                        child.pass(event as ChatInviteUserByCallEvent, newRoute)
                }

                else -> child.pass(event, newRoute)
            }

            // Stops after the first child that matches, so the interceptor below runs only when
            // the loop finds none.
            return
        }

        interceptor?.invoke(context, event)
    }

    open fun handle(block: suspend (ApiContext, E) -> Unit) {
        // A second call throws, so an existing handler is never replaced.
        if (handler != null) throw Exception("You can set only one handler")

        handler = block
    }

    /**
     * The receiver lambda is stored as a plain two-argument function; pass supplies this route's
     * context as the receiver.
     */
    fun intercept(block: suspend ApiContext.(MessageEvent) -> Unit) {
        if (interceptor != null) throw Exception("You can set only one interceptor")

        interceptor = block
    }
}
