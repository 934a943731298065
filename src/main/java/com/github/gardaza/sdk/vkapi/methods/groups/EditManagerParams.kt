/*
 * Carries the arguments for changing a community manager's role and contact details and appends
 * them to a ParametersBuilder on invocation.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.sdk.vkapi.methods.CommunityManagerRole

internal class EditManagerParams(
    private val groupId: Int,
    private val userId: Int,
    private val role: CommunityManagerRole?,
    private val isContact: Boolean?,
    private val contactPosition: String?,
    private val contactPhone: String?,
    private val contactEmail: String?
) : (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        parametersBuilder.append("group_id", groupId)
        parametersBuilder.append("user_id", userId)
        // The role is sent as its value and the contact flag through toInt, and either becomes
        // null through the safe call when it is not supplied.
        parametersBuilder.append("role", role?.value)
        parametersBuilder.append("is_contact", isContact?.toInt())
        // Contact position, phone and email are plain strings appended unchanged.
        parametersBuilder.append("contact_position", contactPosition)
        parametersBuilder.append("contact_phone", contactPhone)
        parametersBuilder.append("contact_email", contactEmail)
    }
}
