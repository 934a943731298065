/*
 * Holds a user profile record decoded and encoded with kotlinx.serialization, mapping snake_case
 * keys onto camelCase properties and nesting community and user types, while the
 * birthday-visibility enum gets its own integer-based serializer.
 */
package com.github.gardaza.vksdk.objects.models

import com.github.gardaza.vksdk.utils.EnumIntSerializer
import com.github.gardaza.vksdk.utils.IntEnum
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only maidenName, relationPartner and relationRequests have defaults, so input lacking any other
 * key fails to decode.
 */
@Serializable
data class ProfileInfo (

    val id: Int,

    val bdate: String,

    @SerialName("bdate_visibility")
    val bdateVisibility: BDateVisibility,

    val city: Community.City,

    val country: Community.Country,

    @SerialName("first_name")
    val firstName: String,

    @SerialName("home_town")
    val homeTown: String,

    @SerialName("last_name")
    val lastName: String,

    @SerialName("maiden_name")
    val maidenName: String? = null,
    val phone: String,
    val relation: User.RelationStatus,

    @SerialName("relation_partner")
    val relationPartner: User.RelationPartner? = null,

    @SerialName("relation_requests")
    val relationRequests: List<User.RelationPartner>? = null,

    @SerialName("screen_name")
    val screenName: String,

    val sex: User.Sex,
    val status: String

) {

    @Serializable(BDateVisibility.Companion::class)
    enum class BDateVisibility(override val value: Int): IntEnum {

        /**
         * The integer codes don't follow declaration order, so ordinal and value differ: DONT_SHOW
         * has ordinal 2 but value 0.
         */
        SHOW_BDATE(1),
        ONLY_MONTH_AND_DAY(2),
        DONT_SHOW(0);



        /**
         * This companion is the serializer named on the enum, built from the class and all of its
         * constants.
         */
        companion object : EnumIntSerializer<BDateVisibility>(BDateVisibility::class,
            BDateVisibility.values())
    }

}
