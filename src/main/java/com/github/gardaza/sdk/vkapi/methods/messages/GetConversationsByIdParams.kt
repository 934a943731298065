/*
 * Turns peer ids, an extended flag, field choices and an optional group id into request
 * parameters, in the fixed order peer_ids, extended, fields, group_id.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.sdk.vkapi.methods.ObjectField
import io.ktor.http.ParametersBuilder

internal class GetConversationsByIdParams(
    private val peerIds: List<*>,

    private val extended: Boolean,

    private val fields: List<ObjectField>,

    private val groupId: Int?,

    ) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        // Elements are joined by their toString, so listOf(1, 2) becomes "1,2"; an empty list
        // still sends an empty peer_ids.
        parameters.append("peer_ids", this.peerIds.joinToString(","))
        
        val extended = this.extended.toInt().toString()
        if (extended.isNotEmpty()) {
            parameters.append("extended", extended)
        }
        
        parameters.append("fields", this.fields.joinToString(",") { objectField -> objectField.value })
        
        // A null groupId leaves group_id out entirely.
        val groupId = this.groupId?.toString()
        if (!groupId.isNullOrEmpty()) {
            parameters.append("group_id", groupId)
        }
        
    }
}
