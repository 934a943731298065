package com.github.gardaza.sdk.objects.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Who may see or comment: a category and the users and friend lists allowed or excluded.
 */
@Serializable
data class PrivacySettings(
    val category: Category? = Category.ALL,
    val owners: Members = Members(),
    val lists: Members = Members(),
) {
    @Serializable
    data class Members(val allowed: List<Int> = emptyList(), val excluded: List<Int> = emptyList())

    @Serializable
    enum class Category(val value: String) {
        @SerialName("all") ALL("all"),
        @SerialName("friends") FRIENDS("friends"),
        @SerialName("friends_of_friends") FRIENDS_OF_FRIENDS("friends_of_friends"),
        @SerialName("only_me") ONLY_ME("only_me"),
    }

    /** The parameter form: e.g. `friends,123,list2,-456,-list3`. */
    fun toRequestString(): String = (
        listOfNotNull(category?.value) +
            owners.allowed.map { "$it" } + lists.allowed.map { "list$it" } +
            owners.excluded.map { "-$it" } + lists.excluded.map { "-list$it" }
        ).joinToString(",")
}
