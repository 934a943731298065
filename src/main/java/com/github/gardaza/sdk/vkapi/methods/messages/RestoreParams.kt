/*
 * Appends message_id, and group_id when it is non-null, to a ParametersBuilder for restoring a
 * message. The instance itself is the function handed to the builder.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import io.ktor.http.ParametersBuilder

internal class RestoreParams(
    private val messageId: Int,
    private val groupId: Int?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        messageId.toString().takeIf { it.isNotEmpty() }
            ?.let { builder.append("message_id", it) }
        groupId?.toString()?.takeIf { it.isNotEmpty() }
            ?.let { builder.append("group_id", it) }
    }
}
