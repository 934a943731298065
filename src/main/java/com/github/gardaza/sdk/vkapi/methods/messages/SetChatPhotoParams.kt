/*
 * Appends the file string and the optional groupId to a ParametersBuilder when the instance is
 * invoked.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.ParametersBuilder

class SetChatPhotoParams(private val file: String, private val groupId: Int?
): (ParametersBuilder) -> Unit {
    override fun invoke(builder: ParametersBuilder) {
        builder.append(key = "file", value = file)
        builder.append(key = "group_id", value = groupId)
    }
}
