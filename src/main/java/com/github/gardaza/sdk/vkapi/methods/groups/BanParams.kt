/*
 * Writes the fields of a community ban into a ParametersBuilder: the ids as text, the numeric
 * value of the reason, an optional comment, and the visibility flag converted to a number. A
 * missing end date is passed on as null. For example, a date with timestamp 90500 ms is rebuilt at
 * 90000 ms and sent as 90.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.objects.models.Community
import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder
import io.ktor.util.date.GMTDate

internal class BanParams(
    private val groupId: Int,
    private val ownerId: Int,
    private val endDate: GMTDate?,
    private val reason: Community.CommunityBan.Reason,
    private val comment: String?,
    private val commentVisible: Boolean
) : (ParametersBuilder) -> Unit {
    override fun invoke(params: ParametersBuilder) {
        with(params) {
            append("group_id", groupId.toString())
            append("owner_id", ownerId.toString())
            // Unix time in seconds, rebuilt from the date fields without milliseconds
            append("end_date", endDate?.let {
                (GMTDate(it.seconds, it.minutes, it.hours, it.dayOfMonth, it.month, it.year).timestamp / 1000).toInt()
            })
            append("reason", reason.value.toString())
            append("comment", comment)
            append("comment_visible", commentVisible.toInt().toString())
        }
    }
}
