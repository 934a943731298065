/*
 * Appends a group id and, only when notSure is non-null, the text of its toInt result under
 * not_sure; null omits the key.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

internal class JoinParams(private val groupId: Int, private val notSure: Boolean?) : Function1<ParametersBuilder, Unit> {
    override fun invoke(parameters: ParametersBuilder) {
        parameters.append("group_id", groupId.toString())
        notSure?.toInt()?.toString()?.let { parameters.append("not_sure", it) }
    }
}
