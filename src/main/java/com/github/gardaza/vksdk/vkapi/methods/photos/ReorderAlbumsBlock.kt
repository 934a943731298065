/*
 * Fills a ktor ParametersBuilder with the arguments for reordering an album: album_id is always
 * appended, while before, after and owner_id appear only for non-null values.
 */
package com.github.gardaza.vksdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class ReorderAlbumsBlock(
  private val albumId: Int,
  private val before: Int?,
  private val after: Int?,
  private val ownerId: Int?
) : (ParametersBuilder) -> Unit {
  override fun invoke(parameters: ParametersBuilder) {
    if (albumId.toString().isNotEmpty()) parameters.append("album_id", albumId.toString())
    // Before and after are checked separately, so both, either or neither may be sent.
    before?.let { if (before.toString().isNotEmpty()) parameters.append("before", before.toString()) }
    after?.let { if (after.toString().isNotEmpty()) parameters.append("after", after.toString()) }
    ownerId?.let { if (ownerId.toString().isNotEmpty()) parameters.append("owner_id", ownerId.toString()) }
  }
}
