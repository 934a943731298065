/*
 * Fills the parameters for listing wall posts when the object is invoked on a Ktor
 * ParametersBuilder. owner_id is added only when non-null. offset, count, filter, extended and
 * fields are always added, and extended is sent as the number toInt gives for the Boolean.
 */
package com.github.gardaza.vksdk.vkapi.methods.wall

import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.vksdk.vkapi.methods.ObjectField
import com.github.gardaza.vksdk.vkapi.methods.WallPostFilter
import io.ktor.http.ParametersBuilder

internal class GetParams(
        private val ownerId: Int?,
        private val offset: Int,
        private val count: Int,
        private val filter: WallPostFilter,
        private val extended: Boolean,
        private val fields: List<ObjectField>
) : (ParametersBuilder) -> Unit {
    override fun invoke(params: ParametersBuilder) {
        ownerId?.let { value -> if (value.toString().isNotEmpty()) params.append("owner_id", value.toString()) }
        // A zero offset is still sent as "0", because an Int's text is never empty.
        offset.let { value -> if (value.toString().isNotEmpty()) params.append("offset", value.toString()) }
        count.let { value -> if (value.toString().isNotEmpty()) params.append("count", value.toString()) }
        // The filter is sent by its value property, not by its enum name.
        filter.let { wallPostsFilter -> params.append("filter", wallPostsFilter.value) }
        extended.toInt().let { value -> if (value.toString().isNotEmpty()) params.append("extended", value.toString()) }
        // Two fields give their values joined as first,second, and no fields give an empty string.
        fields.let { list -> params.append("fields", list.joinToString(separator = ",", transform = getFieldValue)) }
    }
}
