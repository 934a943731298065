/*
 * Writes an owner id, a photo id and a complaint reason into a ParametersBuilder when invoked, and
 * both ids are required here.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.vkapi.methods.PostReportComplaintType

internal class ReportBlock(
	private val ownerId: Int,
	private val photoId: Int,
	private val reason: PostReportComplaintType,
) : (ParametersBuilder) -> Unit {
    override operator fun invoke(params: ParametersBuilder) {
		params.append("owner_id", ownerId)
		params.append("photo_id", photoId)
		// The enum's value property, not the enum constant itself, is what gets appended.
		params.append("reason", reason.value)
    }
}
