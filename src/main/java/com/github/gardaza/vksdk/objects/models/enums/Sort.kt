/*
 * Sort orders that serialize as integer codes rather than names; for example, BY_POPULARITY is
 * written as 2.
 */
package com.github.gardaza.vksdk.objects.models.enums

import com.github.gardaza.vksdk.utils.EnumIntSerializer
import com.github.gardaza.vksdk.utils.IntEnum
import kotlinx.serialization.Serializable

@Serializable(with=Sort.Companion::class)
enum class Sort(override val value: Int) : IntEnum {
    BY_POPULARITY(2),
    BY_DURATION(1),
    BY_DATE(0);

    /**
     * The companion is the serializer, and decoding an integer with no matching case throws.
     */
    companion object: EnumIntSerializer<Sort>(Sort::class, values())
}
