/*
 * Models a bot keyboard for kotlinx.serialization and turns it into the JSON string that goes with
 * a message.
 */
package com.github.gardaza.vksdk.objects.models

import com.github.gardaza.sdk.utils.json
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A bot keyboard: rows of buttons, sent with a message as JSON.
 */
@Serializable
data class Keyboard(
    @SerialName("one_time") val oneTime: Boolean = false,
    val inline: Boolean = false,
    val buttons: List<List<Button>> = emptyList(),
) {
    /**
     * Only the action is required; color defaults to null.
     */
    @Serializable
    data class Button(val action: Action, val color: String? = null)

    /**
     * The type is required, while label and payload default to null.
     */
    @Serializable
    data class Action(val type: String, val label: String? = null, val payload: String? = null)

    /**
     * Encodes with the shared json instance, so that instance's settings decide how default and
     * null fields appear in the string.
     */
    fun serialize(): String = json.encodeToString(serializer(), this)
}
