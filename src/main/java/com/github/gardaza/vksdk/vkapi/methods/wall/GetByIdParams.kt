/*
 * Fills the parameters for fetching posts by id without extended data. Both posts and
 * copy_history_depth are always appended.
 */
package com.github.gardaza.vksdk.vkapi.methods.wall

import io.ktor.http.ParametersBuilder

internal class GetByIdParams(
        private val posts: Map<Int, List<Int>>,
        private val copyHistoryDepth: Int
) : (ParametersBuilder) -> Unit {
    override fun invoke(params: ParametersBuilder) {
        // A map with two owners yields two items, joined as first,second.
        posts.let { map -> params.append("posts", map.toList().joinToString(separator = ",", transform = getByIdPostsText)) }
        copyHistoryDepth.let { value -> if (value.toString().isNotEmpty()) params.append("copy_history_depth", value.toString()) }
    }
}
