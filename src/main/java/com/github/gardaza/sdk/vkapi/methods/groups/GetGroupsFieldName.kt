/*
 * Maps a community optional field to its value string for GetGroupsParams, which joins the
 * requested fields with commas.
 */
package com.github.gardaza.sdk.vkapi.methods.groups

import com.github.gardaza.sdk.vkapi.methods.CommunityOptionalField

internal class GetGroupsFieldName : (CommunityOptionalField) -> CharSequence {
    override fun invoke(field: CommunityOptionalField): CharSequence {
        return field.value
    }
}
