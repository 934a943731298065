/*
 * A two-state access flag that serializes through its companion object, an EnumIntSerializer built
 * from the class and every constant returned by values().
 */
package com.github.gardaza.vksdk.vkapi.methods

import com.github.gardaza.vksdk.utils.EnumIntSerializer
import com.github.gardaza.vksdk.utils.IntEnum
import kotlinx.serialization.Serializable

@Serializable(with = PublicUnitAccessType.Companion::class)
enum class PublicUnitAccessType(override val value: Int) : IntEnum {

    DISABLED(0),

    OPEN(1);

    /**
     * Only the annotation refers to the companion, so the unused-code warning is suppressed here.
     */
    @Suppress("UNUSED")
    companion object : EnumIntSerializer<PublicUnitAccessType>(PublicUnitAccessType::class, values())

}
