package com.github.gardaza.sdk.vkapi.methods.groups

import io.ktor.http.ParametersBuilder

internal class DisableOnlineBuilder(
    private val groupId: Int
) : (ParametersBuilder) -> Unit {

    /**
     * An Int always renders non-empty, so group_id is appended on every call.
     */
    override fun invoke(below: ParametersBuilder): Unit {
        val groupIdValue = groupId.toString()

        if (groupIdValue.isNotEmpty()) {
            below.append("group_id", groupIdValue)
        }

    }

}
