package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.objects.models.Community
import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.sdk.vkapi.methods.CommunitySearchOrder

import io.ktor.http.ParametersBuilder

/**
 * Request body for `groups.search`.
 *
 * @property query Search query string.
 * @property type Community type.
 * @property countryId Country ID.
 * @property cityId City ID.
 * @property isFuture '1' — to return only upcoming events.
 * @property hasMarket '1' — to return only communities with enabled market.
 * @property sort Sort order, see [CommunitySearchOrder].
 * @property offset Offset needed to return a specific subset of results.
 * @property count Number of results to return.
 */
internal class SearchBlock(
  private val query: String,
  private val type: Community.Type?,
  private val countryId: Int?,
  private val cityId: Int?,
  private val isFuture: Boolean?,
  private val hasMarket: Boolean?,
  private val sort: CommunitySearchOrder,
  private val offset: Int,
  private val count: Int,
) : (ParametersBuilder) -> Unit {
  override fun invoke(parameters: ParametersBuilder) {
    // q is appended unconditionally, even when query is empty.
    parameters.append("q", query)
    // Each nullable filter below is dropped when null, and a present value is always sent, since
    // no number formats to an empty string.
    type?.value?.toString()?.let { if (it.isNotEmpty()) parameters.append("type", it) }
    countryId?.toString()?.let { if (it.isNotEmpty()) parameters.append("country_id", it) }
    cityId?.toString()?.let { if (it.isNotEmpty()) parameters.append("city_id", it) }
    isFuture?.toInt()?.toString()?.let { if (it.isNotEmpty()) parameters.append("future", it) }
    hasMarket?.toInt()?.toString()?.let { if (it.isNotEmpty()) parameters.append("market", it) }
    // sort, offset and count are non-null and always appended; for example, offset 20 with count
    // 10 sends offset=20 and count=10.
    if (sort.value.toString().isNotEmpty()) {
      parameters.append("sort", sort.value.toString())
    }
    if (offset.toString().isNotEmpty()) {
      parameters.append("offset", offset.toString())
    }
    if (count.toString().isNotEmpty()) {
      parameters.append("count", count.toString())
    }
  }
}
