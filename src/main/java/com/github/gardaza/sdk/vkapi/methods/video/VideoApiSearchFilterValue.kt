/*
 * Maps a search filter to its value, for joining filters together.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.sdk.vkapi.methods.VideoSearchFilter

internal val VideoApiSearchFilterValue = { filter: VideoSearchFilter ->
    filter.value
}
