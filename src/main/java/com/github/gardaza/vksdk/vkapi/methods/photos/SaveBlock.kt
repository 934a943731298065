/*
 * Turns an album, server, photo list and hash, plus optional coordinates, caption and group, into
 * parameters on a ktor ParametersBuilder; the first four are always appended, the rest only when
 * set.
 */
package com.github.gardaza.vksdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class SaveBlock(
  private val albumId: Int,
  private val server: Int,
  private val photosList: String,
  private val hash: String,
  private val latitude: Double?,
  private val longitude: Double?,
  private val caption: String?,
  private val groupId: Int?
) : (ParametersBuilder) -> Unit {
  override fun invoke(parameters: ParametersBuilder) {
    if (albumId.toString().isNotEmpty()) parameters.append("album_id", albumId.toString())
    if (server.toString().isNotEmpty()) parameters.append("server", server.toString())
    // photosList and hash go in as given, even when empty, with no check here.
    parameters.append("photos_list", photosList)
    parameters.append("hash", hash)
    // Coordinates use Kotlin's Double text form, so 55.75 becomes "55.75"; each is checked on its
    // own, so one can be sent without the other.
    latitude?.let { if (latitude.toString().isNotEmpty()) parameters.append("latitude", latitude.toString()) }
    longitude?.let { if (longitude.toString().isNotEmpty()) parameters.append("longitude", longitude.toString()) }
    // Unlike the other optional values, an empty caption is skipped, so "" sends no caption key.
    caption?.let { if (caption.isNotEmpty()) parameters.append("caption", caption) }
    groupId?.let { if (groupId.toString().isNotEmpty()) parameters.append("group_id", groupId.toString()) }
  }
}
