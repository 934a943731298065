/*
 * Gathers message-history query arguments and writes them into a Ktor ParametersBuilder when the
 * instance is invoked as a function. Booleans go through toInt, and the fields list becomes one
 * comma-separated string.
 */
package com.github.gardaza.vksdk.vkapi.methods.messages

import com.github.gardaza.vksdk.utils.append
import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.vksdk.vkapi.methods.ObjectField
import io.ktor.http.ParametersBuilder

@Suppress("unused", "FunctionName", "VariableNaming", "RedundantSuppression")
internal class HistoryParameters(
    private val peerId: Int,
    private val offset: Int,
    private val count: Int,
    private val startMessageId: Int?,
    private val reverse: Boolean,
    private val extended: Boolean,
    private val fields: List<ObjectField>,
    private val groupId: Int?
): (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.append("peer_id", peerId)
        parameters.append("offset", offset)
        parameters.append("count", count)
        // startMessageId and groupId are nullable and reach the append helper as Int?, unlike the
        // other numbers.
        parameters.append("start_message_id", startMessageId)
        parameters.append("rev", reverse.toInt())
        parameters.append("extended", extended.toInt())
        // HistoryFieldMapper turns each field into its value before joining.
        parameters.append("fields", fields.joinToString(",", transform = HistoryFieldMapper))
        parameters.append("group_id", groupId)
    }
}
