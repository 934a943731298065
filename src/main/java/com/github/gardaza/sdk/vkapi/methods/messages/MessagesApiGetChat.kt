/*
 * Appends comma-joined chat ids and, when a name case is supplied with a non-empty value, its
 * name_case string to a ParametersBuilder.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.vkapi.methods.NameCase
import io.ktor.http.ParametersBuilder

internal class MessagesApiGetChat(
    private val chatIds: List<*>,

    private val nameCase: NameCase?,

    ) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.append("chat_ids", this.chatIds.joinToString(","))
        
        val nameCase = this.nameCase?.value
        if (!nameCase.isNullOrEmpty()) {
            parameters.append("name_case", nameCase)
        }
        
    }
}
