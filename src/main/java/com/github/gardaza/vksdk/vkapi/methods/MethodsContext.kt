package com.github.gardaza.vksdk.vkapi.methods

import com.github.gardaza.sdk.clients.Client
import com.github.gardaza.sdk.utils.mediaString
import com.github.gardaza.sdk.vkapi.methods.Media
import com.github.gardaza.vksdk.utils.append as appendValue
import com.github.gardaza.vksdk.vkapi.VkApiRequest
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

/**
 * Inline is kept on the reified overload below because reified type parameters require it.
 */
abstract class MethodsContext(private val client: Client) {

    // The receiver string is the API method name
    fun <T> String.call(
        serializer: KSerializer<T>,
        block: ParametersBuilder.() -> Unit = {}
    ): VkApiRequest<T> {
        // Parameters are built once, here, so the request holds a fixed snapshot of whatever block
        // set.
        return VkApiRequest(
            client = client,
            methodType = HttpMethod.Get,
            method = this,
            parameters = ParametersBuilder().apply(block).build(),
            serializer = serializer
        )
    }

    /** The call of the sdk facades: [method] named first. */
    @JvmName("callMethod")
    fun <T> call(
        method: String,
        serializer: KSerializer<T>,
        block: ParametersBuilder.() -> Unit = {}
    ): VkApiRequest<T> = method.call(serializer, block)

    /**
     * Resolves the serializer from T where the call is written; block is noinline because it is
     * passed on to the non-inline overload.
     */
    inline fun <reified T> String.call(
        noinline block: ParametersBuilder.() -> Unit = {}
    ): VkApiRequest<T> {
        // serializer() throws at run time if T has no serializer.
        return call(serializer(), block)
    }

    /** Appends [value] as the API takes it (see parameterString); a null value is left out. */
    fun ParametersBuilder.append(name: String, value: Any?) = appendValue(name, value)

    /** A parameter typed as media takes `<owner_id>_<id>`, even from an object that is an attachment too. */
    fun ParametersBuilder.append(name: String, value: Media?) {
        if (value != null) append(name, value.mediaString)
    }

    fun ParametersBuilder.append(name: String, value: List<Media>?) {
        if (value != null) append(name, value.joinToString(",") { it.mediaString })
    }

}
