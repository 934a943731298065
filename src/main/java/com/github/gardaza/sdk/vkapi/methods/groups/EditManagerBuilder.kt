/*
 * Turns the arguments for editing a community manager into named request parameters on a Ktor
 * ParametersBuilder. group_id and user_id are appended on every call. The role, the contact flag
 * and the three contact strings are each appended only when they are non-null and non-empty after
 * conversion. Appends follow constructor order, and each invoke adds a fresh copy of every value
 * to the builder.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.sdk.vkapi.methods.CommunityManagerRole

import io.ktor.http.ParametersBuilder

internal class EditManagerBuilder(
    private val groupId: Int,
    private val userId: Int,
    private val role: CommunityManagerRole?,
    private val isContact: Boolean?,
    private val contactPosition: String?,
    private val contactPhone: String?,
    private val contactEmail: String?
) : (ParametersBuilder) -> Unit {

    override fun invoke(parameters: ParametersBuilder): Unit {
        val groupIdValue = groupId.toString()

        if (groupIdValue.isNotEmpty()) {
            parameters.append("group_id", groupIdValue)
        }

        val userIdValue = userId.toString()

        if (userIdValue.isNotEmpty()) {
            parameters.append("user_id", userIdValue)
        }

        // The role is sent as the text of its value property; when role is null, no role parameter
        // is written at all.
        val roleValue = role?.let {
            it.value
        }

        if (roleValue != null) {
            val roleValueToString = roleValue.toString()

            if (roleValueToString.isNotEmpty()) {
                parameters.append("role", roleValueToString)
            }

        }

        // isContact goes through toInt, so true or false reaches the request as a number's text
        // rather than as a Boolean word.
        val isContactValue = isContact?.let {
            it.toInt()
        }

        if (isContactValue != null) {
            val isContactValueToString = isContactValue.toString()

            if (isContactValueToString.isNotEmpty()) {
                parameters.append("is_contact", isContactValueToString)
            }

        }

        if (contactPosition != null) {
            val contactPositionValue = contactPosition.toString()

            if (contactPositionValue.isNotEmpty()) {
                parameters.append("contact_position", contactPositionValue)
            }

        }

        if (contactPhone != null) {
            val contactPhoneValue = contactPhone.toString()

            if (contactPhoneValue.isNotEmpty()) {
                parameters.append("contact_phone", contactPhoneValue)
            }

        }

        if (contactEmail != null) {
            val contactEmailValue = contactEmail.toString()

            if (contactEmailValue.isNotEmpty()) {
                parameters.append("contact_email", contactEmailValue)
            }

        }

    }

}
