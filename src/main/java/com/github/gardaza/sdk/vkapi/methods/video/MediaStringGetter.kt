/*
 * Maps a Media item to its mediaString, so this object can serve as a joinToString transform.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.sdk.utils.mediaString
import com.github.gardaza.sdk.vkapi.methods.Media

internal object MediaStringGetter : (Media) -> CharSequence {
	override fun invoke(media: Media): String = media.mediaString
}
