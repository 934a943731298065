/*
 * Supplies, on each call, a serializer for the sealed ServiceAction hierarchy that picks the
 * concrete subclass when encoding and decoding. The object implements a no-argument function type
 * by delegating to a lambda. Each call therefore builds a new SealedClassSerializer from a list of
 * subclasses and a matching list of their generated serializers, then widens the result to
 * KSerializer<Any>.
 */
package com.github.gardaza.vksdk.objects.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Builds the polymorphic serializer covering every [ServiceAction] subclass.
 */
internal object ServiceActionSerializerProvider : () -> KSerializer<Any> by({
    /**
     * The two arrays are paired by position, so a new subclass must go at the same index in both.
     * The string is the serial name of the polymorphic base.
     */
    SealedClassSerializer(
        "com.github.gardaza.vksdk.objects.models.ServiceAction",
        ServiceAction::class,
        arrayOf(
            ServiceAction.ChatPhotoUpdate::class,
            ServiceAction.ChatPhotoRemove::class,
            ServiceAction.ChatCreate::class,
            ServiceAction.ChatTitleUpdate::class,
            ServiceAction.ChatInviteUser::class,
            ServiceAction.ChatInviteUserByLink::class,
            ServiceAction.ChatInviteUserByCall::class,
            ServiceAction.ChatKickUser::class,
            ServiceAction.ChatPinMessage::class,
            ServiceAction.ChatUnpinMessage::class,
            ServiceAction.ChatGroupCallInProgress::class,
            ServiceAction.ChatScreenshot::class,
        ),
        arrayOf(
            ServiceAction.ChatPhotoUpdate.serializer(),
            ServiceAction.ChatPhotoRemove.serializer(),
            ServiceAction.ChatCreate.serializer(),
            ServiceAction.ChatTitleUpdate.serializer(),
            ServiceAction.ChatInviteUser.serializer(),
            ServiceAction.ChatInviteUserByLink.serializer(),
            ServiceAction.ChatInviteUserByCall.serializer(),
            ServiceAction.ChatKickUser.serializer(),
            ServiceAction.ChatPinMessage.serializer(),
            ServiceAction.ChatUnpinMessage.serializer(),
            ServiceAction.ChatGroupCallInProgress.serializer(),
            ServiceAction.ChatScreenshot.serializer()
        )
    ).let {
        // The cast changes only the static type, and the serializer still handles just the
        // subclasses listed above.
        @Suppress("UNCHECKED_CAST")
        it as KSerializer<Any>
    }
})
