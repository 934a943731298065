/*
 * Prepares parameters to fetch messages by their per-conversation ids within one peer. Apart from
 * peer_id, every input is nullable and is appended only when it yields a non-empty string, so the
 * request carries only what the caller supplied.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.sdk.vkapi.methods.ObjectField
import io.ktor.http.ParametersBuilder

internal class MessagesApiGetByConversationMessageId(
    private val peerId: Int,

    private val conversationMessageIds: List<*>?,

    private val extended: Boolean?,

    private val fields: List<ObjectField>?,

    private val groupId: Int?,

    ) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        val peerId = this.peerId.toString()
        if (peerId.isNotEmpty()) {
            parameters.append("peer_id", peerId)
        }
        
        // Unlike the non-null lists in the other classes, an empty or null list is skipped here
        // rather than sent blank.
        val conversationMessageIds = this.conversationMessageIds?.joinToString(",")
        if (!conversationMessageIds.isNullOrEmpty()) {
            parameters.append("conversation_message_ids", conversationMessageIds)
        }
        
        val extended = this.extended?.toInt()?.toString()
        if (!extended.isNullOrEmpty()) {
            parameters.append("extended", extended)
        }
        
        // Null or empty fields omit the parameter instead of sending an empty value.
        val fields = this.fields?.joinToString(",") { objectField -> objectField.value }
        if (!fields.isNullOrEmpty()) {
            parameters.append("fields", fields)
        }
        
        val groupId = this.groupId?.toString()
        if (!groupId.isNullOrEmpty()) {
            parameters.append("group_id", groupId)
        }
        
    }
}
