/*
 * Appends the required groupId as group_id when invoked with a ParametersBuilder; no other
 * parameter is set.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder

private class MarketAlbumUploadServerParams(
    private val groupId: Int
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder): Unit = with(parameters) {
        append("group_id", groupId)
    }
}
