/*
 * Two-state access setting whose constants carry the codes 0 and 1 through the IntEnum value.
 */
package com.github.gardaza.sdk.vkapi.methods

import com.github.gardaza.vksdk.utils.EnumIntSerializer
import com.github.gardaza.vksdk.utils.IntEnum

import kotlinx.serialization.Serializable

@Serializable(PublicUnitAccessType.Companion::class)
enum class PublicUnitAccessType(override val value: Int) : IntEnum {

    DISABLED(0),
    OPEN(1);

    /**
     * The companion is the serializer named by the annotation, built from the enum class and every
     * constant from values().
     */
    companion object : EnumIntSerializer<PublicUnitAccessType>(PublicUnitAccessType::class, values())
}
