/*
 * Acts as a function value that appends album_id, then before, after and owner_id, each of the
 * last three only when non-null, to a given Ktor ParametersBuilder.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class ReorderAlbumsParameters(
  private val albumId: Int,
  private val before: Int?,
  private val after: Int?,
  private val ownerId: Int?
) : Function1<ParametersBuilder, Unit> {
  override fun invoke(parameters: ParametersBuilder) {
    if (albumId.toString().isNotEmpty()) parameters.append(name = "album_id", value = albumId.toString())
    // With before = 7 and after = null, only before=7 follows album_id.
    before?.apply { if (toString().isNotEmpty()) parameters.append(name = "before", value = toString()) }
    after?.apply { if (toString().isNotEmpty()) parameters.append(name = "after", value = toString()) }
    ownerId?.apply { if (toString().isNotEmpty()) parameters.append(name = "owner_id", value = toString()) }
  }
}
