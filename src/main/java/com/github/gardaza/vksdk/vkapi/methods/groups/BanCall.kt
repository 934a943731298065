/*
 * Builds the parameters for banning an owner from a group by appending them to a Ktor
 * ParametersBuilder when invoked. group_id, owner_id and comment_visible are always written;
 * end_date is omitted when null, and comment when it is null or empty.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import com.github.gardaza.vksdk.objects.models.Community
import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder
import io.ktor.util.date.GMTDate

internal class BanCall(
    private val groupId: Int,
    private val ownerId: Int,
    private val endDate: GMTDate?,
    private val reason: Community.CommunityBan.Reason,
    private val comment: String?,
    private val commentVisible: Boolean,
) : (ParametersBuilder) -> Unit {
    override fun invoke(parameters: ParametersBuilder): Unit = parameters.run {
        groupId.takeIf { it.toString().isNotEmpty() }?.let { append("group_id", it.toString()) }
        ownerId.takeIf { it.toString().isNotEmpty() }?.let { append("owner_id", it.toString()) }
        // The date's fields are copied into a new GMTDate, and its millisecond timestamp is
        // divided by 1000 to give Unix seconds, so 1700000000123 becomes 1700000000 before the
        // cast to Int.
        endDate?.run { (GMTDate(seconds, minutes, hours, dayOfMonth, month, year).timestamp / 1000).toInt() }?.takeIf { it.toString().isNotEmpty() }?.let { append("end_date", it.toString()) }
        reason.value.takeIf { it.toString().isNotEmpty() }?.let { append("reason", it.toString()) }
        comment?.takeIf { it.toString().isNotEmpty() }?.let { append("comment", it.toString()) }
        commentVisible.toInt().takeIf { it.toString().isNotEmpty() }?.let { append("comment_visible", it.toString()) }
    }
}
