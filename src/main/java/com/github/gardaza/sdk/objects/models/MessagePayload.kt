/*
 * Wraps JSON text in a string so it can travel as one string field and be turned back into typed
 * values. Both the class and its companion delegate StringFormat to the shared json instance, so
 * to and from use its configuration.
 */
package com.github.gardaza.sdk.objects.models

import com.github.gardaza.sdk.utils.json
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.Serializable
import kotlinx.serialization.Serializer
import kotlinx.serialization.StringFormat
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.serializer

@Serializable
public data class MessagePayload(
    public val value: String,
) : StringFormat by json {

    /**
     * Parses the stored text with the delegated json format; decodeFromString throws if the text
     * does not fit loader.
     */
    public fun <T> to(loader: DeserializationStrategy<T>): T = decodeFromString(loader, value)

    public inline fun <reified T> to(): T = to(serializersModule.serializer<T>())

    // Encodes the payload as its raw string value
    @Serializer(forClass = MessagePayload::class)
    public companion object : KSerializer<MessagePayload>, StringFormat by json {

        override fun serialize(encoder: Encoder, value: MessagePayload) {
            encoder.encodeString(value.value)
        }

        override fun deserialize(decoder: Decoder): MessagePayload = MessagePayload(decoder.decodeString())

        // Example: from(Int.serializer(), 5) stores the text 5, and to<Int>() reads it back as 5.
        public fun <T> from(strategy: SerializationStrategy<T>, value: T): MessagePayload =
            MessagePayload(json.encodeToString(strategy, value))

        public inline fun <reified T : Any> from(value: T): MessagePayload =
            from(serializersModule.serializer<T>(), value)

    }

}
