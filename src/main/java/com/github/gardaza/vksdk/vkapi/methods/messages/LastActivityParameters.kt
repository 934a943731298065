/*
 * Writes the single user_id argument of a last-activity request into a Ktor ParametersBuilder when
 * invoked.
 */
package com.github.gardaza.vksdk.vkapi.methods.messages

import com.github.gardaza.vksdk.utils.append
import io.ktor.http.ParametersBuilder

@Suppress("unused", "FunctionName", "VariableNaming", "RedundantSuppression")
internal class LastActivityParameters(
    private val userId: Int
): (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.append("user_id", userId)
    }
}
