/*
 * Maps an album type to the text form of its value.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.sdk.vkapi.methods.VideoAlbumType

internal val VideoAlbumTypeValue = { type: VideoAlbumType -> "${type.value}" }
