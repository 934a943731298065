/*
 * Appends peer_id, important and group_id to a Ktor ParametersBuilder when the instance is invoked
 * as a function. None of the three is nullable, so every call adds all three.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.toInt
import io.ktor.http.ParametersBuilder

internal class MarkAsImportantConversationParams(
    private val peerId: Int,
    private val isImportant: Boolean,
    private val groupId: Int,
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        peerId.toString().takeIf { it.isNotEmpty() }
            ?.let { builder.append("peer_id", it) }
        // The flag goes through the utils toInt conversion, and its decimal text is sent as
        // important.
        isImportant.toInt().toString().takeIf { it.isNotEmpty() }
            ?.let { builder.append("important", it) }
        groupId.toString().takeIf { it.isNotEmpty() }
            ?.let { builder.append("group_id", it) }
    }
}
