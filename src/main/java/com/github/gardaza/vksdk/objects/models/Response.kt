/*
 * Models an API reply as either a Success carrying the raw response JSON or an Error carrying
 * error text, with the companion object acting as the serializer for the sealed type. Decoding
 * reads a whole JSON object and chooses the case by its keys, while encoding hands the value to
 * the generated serializer of whichever case it is.
 */
package com.github.gardaza.vksdk.objects.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Response wrapper.
 */
@Serializable(Response.Companion::class)
sealed class Response {

    @Serializable
    data class Success(val response: JsonElement) : Response()

    @Serializable
    data class Error(val error: String) : Response()

    companion object : KSerializer<Response> {
        override val descriptor = PrimitiveSerialDescriptor("response", PrimitiveKind.STRING)

        override fun deserialize(decoder: Decoder): Response {
            val json = decoder.decodeSerializableValue(JsonObject.serializer())
            // Only the presence of the key decides the case, so a reply like {"response": null}
            // still becomes a Success.
            return if (json.containsKey("response")) {
                json["response"]!!.let(::Success)

            } else {
                // An object without a response key becomes an Error holding the JSON text of its
                // error value, whatever that value's type.
                Error(json["error"].toString())
            }

        }

        override fun serialize(encoder: Encoder, value: Response) {
            when (value) {
                is Success -> encoder.encodeSerializableValue(Success.serializer(), value)
                is Error -> encoder.encodeSerializableValue(Error.serializer(), value)
            }
        }
    }
}
