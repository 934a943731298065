/*
 * Writes the stored user id as user_id; an Int string is never empty, so it is always appended.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import io.ktor.http.ParametersBuilder

internal class GetLastActivityParams : (ParametersBuilder) -> Unit {
    private val userId: Int;

    override fun invoke(parameters: ParametersBuilder) {
        parameters.appendIfNotEmpty("user_id", this.userId.toString());
    }

    constructor(userId: Int) {
        this.userId = userId;
    }
}
