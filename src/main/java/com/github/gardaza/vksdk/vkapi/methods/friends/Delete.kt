/*
 * Holds five nullable integer fields that kotlinx.serialization reads from and writes to
 * same-named keys.
 */
package com.github.gardaza.vksdk.vkapi.methods.friends

import kotlinx.serialization.Serializable

/**
 * Renaming a property changes the key it is serialized under.
 */
@Serializable
data class Delete(
    val success: Int?,
    val friend_deleted: Int?,
    val out_request_deleted: Int?,
    val in_request_deleted: Int?,
    val suggestion_deleted: Int?
)
