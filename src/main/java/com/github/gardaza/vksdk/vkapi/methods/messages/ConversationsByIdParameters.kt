/*
 * Collects the arguments for a conversations-by-id request and, when invoked as a function on a
 * Ktor ParametersBuilder, writes each one under its API key, with lists turned into comma-joined
 * strings.
 */
package com.github.gardaza.vksdk.vkapi.methods.messages

import com.github.gardaza.vksdk.utils.append
import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.vksdk.vkapi.methods.ObjectField
import io.ktor.http.ParametersBuilder

@Suppress("unused", "FunctionName", "VariableNaming", "RedundantSuppression")
internal class ConversationsByIdParameters(
    private val peerIds: List<Int>,
    private val extended: Boolean,
    private val fields: List<ObjectField>,
    private val groupId: Int?
): (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        // Peer ids [2000000001, 5] become "2000000001,5", and an empty list becomes an empty
        // string.
        parameters.append("peer_ids", peerIds.joinToString(","))
        parameters.append("extended", extended.toInt())
        parameters.append("fields", fields.joinToString(",", transform = ConversationsByIdFieldMapper))
        parameters.append("group_id", groupId)
    }
}
