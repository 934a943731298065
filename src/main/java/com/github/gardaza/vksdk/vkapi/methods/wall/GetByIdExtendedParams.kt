/*
 * Fills the parameters for fetching posts by id with extended data. Each map entry becomes one
 * posts item through getByIdExtendedPostsText, and the items are comma-joined.
 */
package com.github.gardaza.vksdk.vkapi.methods.wall

import com.github.gardaza.vksdk.vkapi.methods.ObjectField
import io.ktor.http.ParametersBuilder

internal class GetByIdExtendedParams(
        private val posts: Map<Int, List<Int>>,
        private val copyHistoryDepth: Int,
        private val fields: List<ObjectField>
) : (ParametersBuilder) -> Unit {
    override fun invoke(params: ParametersBuilder) {
        posts.let { map -> params.append("posts", map.toList().joinToString(separator = ",", transform = getByIdExtendedPostsText)) }
        copyHistoryDepth.let { value -> if (value.toString().isNotEmpty()) params.append("copy_history_depth", value.toString()) }
        // The literal 1 means extended is always sent, whatever the caller passes.
        1.let { value -> if (value.toString().isNotEmpty()) params.append("extended", value.toString()) }
        // An empty fields list still appends fields, with an empty value.
        fields.let { list -> params.append("fields", list.joinToString(separator = ",", transform = getByIdExtendedFieldValue)) }
    }
}
