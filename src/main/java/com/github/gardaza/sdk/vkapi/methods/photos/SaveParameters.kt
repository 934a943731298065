/*
 * Acts as a function value that appends album_id, server, photos_list and hash, then each non-null
 * optional field, to a caller's Ktor ParametersBuilder.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class SaveParameters(
  private val albumId: Int,
  private val server: Int,
  private val photosList: String,
  private val hash: String,
  private val latitude: Double?,
  private val longitude: Double?,
  private val caption: String?,
  private val groupId: Int?
) : Function1<ParametersBuilder, Unit> {
  override fun invoke(parameters: ParametersBuilder) {
    if (albumId.toString().isNotEmpty()) parameters.append(name = "album_id", value = albumId.toString())
    if (server.toString().isNotEmpty()) parameters.append(name = "server", value = server.toString())
    // photosList and hash are passed through unchanged, without the emptiness check the other
    // fields get.
    parameters.append(name = "photos_list", value = photosList)
    parameters.append(name = "hash", value = hash)
    // Coordinates use Double.toString, so 55.75 is sent as "55.75".
    latitude?.apply { if (toString().isNotEmpty()) parameters.append(name = "latitude", value = toString())
        }
    longitude?.apply { if (toString().isNotEmpty()) parameters.append(name = "longitude", value =
        toString()) }
    // caption is sent only when non-null and not empty.
    caption?.apply { if (isNotEmpty()) parameters.append(name = "caption", value = this) }
    groupId?.apply { if (toString().isNotEmpty()) parameters.append(name = "group_id", value = toString()) }
  }
}
