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
    /**
     * A ParametersBuilder lambda; startMessageId and groupId are nullable and go to append as they
     * are.
     */
    override fun invoke(p1: ParametersBuilder) {
        p1.append("peer_id", peerId)
        p1.append("offset", offset)
        p1.append("count", count)
        p1.append("start_message_id", startMessageId)
        // The request key is "rev", not "reverse", so the property can be renamed but not this
        // key.
        p1.append("rev", reverse.toInt())
        p1.append("extended", extended.toInt())
        // Field order and duplicates are kept.
        p1.append("fields", fields.joinToString(",", transform = HistoryFieldMapper))
        p1.append("group_id", groupId)
    }
}
