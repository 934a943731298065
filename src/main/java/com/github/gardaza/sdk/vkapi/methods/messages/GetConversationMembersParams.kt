/*
 * Writes the parameters for a conversation-members request into a ParametersBuilder when invoked
 * as a function; peer_id and fields are always sent, group_id only when given.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.vkapi.methods.ObjectField
import io.ktor.http.ParametersBuilder

internal class GetConversationMembersParams(
    private val peerId: Int,

    private val fields: List<ObjectField>,

    private val groupId: Int?,

    ) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        val peerId = this.peerId.toString()
        if (peerId.isNotEmpty()) {
            parameters.append("peer_id", peerId)
        }
        
        // An empty fields list still appends "fields" with an empty string.
        parameters.append("fields", this.fields.joinToString(",") { objectField -> objectField.value })
        
        val groupId = this.groupId?.toString()
        if (!groupId.isNullOrEmpty()) {
            parameters.append("group_id", groupId)
        }
        
    }
}
