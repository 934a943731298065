/*
 * Turns a list of user ids and a title into builder parameters when invoked as a function.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.ParametersBuilder

internal class CreateChatParams(
    private val userIds: List<*>,
    private val title: String
) : (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        // Each element is turned into text with toString and the parts are joined by commas, so
        // listOf(3, 7) becomes "3,7" and an empty list becomes "".
        builder.append("user_ids", userIds.joinToString(","))
        builder.append("title", title)
    }
}
