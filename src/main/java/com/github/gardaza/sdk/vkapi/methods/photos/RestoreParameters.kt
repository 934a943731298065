/*
 * Acts as a function value that appends photo_id, and owner_id when it is non-null, to a Ktor
 * ParametersBuilder supplied by the caller.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class RestoreParameters(
  private val photoId: Int,
  private val ownerId: Int?
) : Function1<ParametersBuilder, Unit> {
  override fun invoke(parameters: ParametersBuilder) {
    if (photoId.toString().isNotEmpty()) parameters.append(name = "photo_id", value = photoId.toString())
    ownerId?.apply { if (toString().isNotEmpty()) parameters.append(name = "owner_id", value = toString()) }
  }
}
