/*
 * Fills the parameters for fetching one wall comment when the object is invoked on a Ktor
 * ParametersBuilder. comment_id, extended and fields are always appended. owner_id is appended
 * only when it is non-null.
 */
package com.github.gardaza.vksdk.vkapi.methods.wall

import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.vksdk.vkapi.methods.ObjectField
import io.ktor.http.ParametersBuilder

@Suppress("SpellCheckingInspection")
internal class GetCommentParams(
        private val commentId: Int,
        private val ownerId: Int?,
        private val extended: Boolean,
        private val fields: List<ObjectField>
) : (ParametersBuilder) -> Unit {
    override fun invoke(params: ParametersBuilder) {
        commentId.let { value -> if (value.toString().isNotEmpty()) params.append("comment_id", value.toString()) }
        ownerId?.let { value -> if (value.toString().isNotEmpty()) params.append("owner_id", value.toString()) }
        // The Boolean passes through toInt, and that number's text is sent.
        extended.toInt().let { value -> if (value.toString().isNotEmpty()) params.append("extended", value.toString()) }
        // Field values are comma-joined, and an empty list yields an empty fields value.
        fields.let { list -> params.append("fields", list.joinToString(separator = ",", transform = getCommentFieldValue)) }
    }
}
