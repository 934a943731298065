/*
 * Converts a manager edit into form parameters: group and user ids are always appended, and role,
 * contact flag and contact details only when present.
 */
package com.github.gardaza.vksdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.vksdk.vkapi.methods.CommunityManagerRole

import io.ktor.http.ParametersBuilder

internal class EditManagerParams(
    private val groupId: Int,
    private val userId: Int,
    private val role: CommunityManagerRole?,
    private val isContact: Boolean?,
    private val contactPosition: String?,
    private val contactPhone: String?,
    private val contactEmail: String?,
) : (ParametersBuilder) -> Unit {
    override fun invoke(body: ParametersBuilder): Unit = body.run {
        groupId.toString().let { groupId -> if (groupId.isNotEmpty()) append("group_id", groupId) }
        userId.toString().let { userId -> if (userId.isNotEmpty()) append("user_id", userId) }
        // The role is sent through its value property; a null role omits "role" altogether.
        role?.value?.toString()?.let { role -> if (role.isNotEmpty()) append("role", role) }
        // isContact goes through toInt, so a false flag is still sent while null is left out.
        isContact?.toInt()?.toString()?.let { isContact ->
            if (isContact.isNotEmpty()) append("is_contact", isContact)
        }
        // Empty contact strings are treated like null and never appended.
        contactPosition?.toString()?.let { contactPosition ->
            if (contactPosition.isNotEmpty()) append("contact_position", contactPosition)
        }
        contactPhone?.toString()?.let { contactPhone ->
            if (contactPhone.isNotEmpty()) append("contact_phone", contactPhone)
        }
        contactEmail?.toString()?.let { contactEmail ->
            if (contactEmail.isNotEmpty()) append("contact_email", contactEmail)
        }
    }
}
