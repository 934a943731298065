/*
 * Supplies parameters for restoring a message: a required message_id, then an optional group_id
 * passed to append without a null check.
 */
package com.github.gardaza.vksdk.vkapi.methods.messages

import com.github.gardaza.vksdk.utils.append

import io.ktor.http.ParametersBuilder

internal class RestoreParameters(private val messageId: Int, private val groupId: Int?) :
    (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.append("message_id", messageId)
        builder.append("group_id", groupId)
    }
}
