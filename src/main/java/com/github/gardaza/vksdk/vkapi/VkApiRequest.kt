package com.github.gardaza.vksdk.vkapi

import com.github.gardaza.sdk.clients.Client
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import kotlinx.serialization.KSerializer

/** One API method call, run with `execute()`; its answer is decoded with [serializer]. */
class VkApiRequest<T>(
    val client: Client,
    methodType: HttpMethod,
    val method: String,
    val parameters: Parameters,
    val serializer: KSerializer<T>,
) {
    val httpMethod: HttpMethod = methodType
}
