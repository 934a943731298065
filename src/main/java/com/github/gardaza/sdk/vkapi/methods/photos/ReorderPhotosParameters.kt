/*
 * Acts as a function value that appends photo_id and then, each only when non-null, before, after
 * and owner_id to a Ktor ParametersBuilder passed in by the caller.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import io.ktor.http.ParametersBuilder

internal class ReorderPhotosParameters(
  private val photoId: Int,
  private val before: Int?,
  private val after: Int?,
  private val ownerId: Int?
) : Function1<ParametersBuilder, Unit> {
  override fun invoke(parameters: ParametersBuilder) {
    if (photoId.toString().isNotEmpty()) parameters.append(name = "photo_id", value = photoId.toString())
    // If both are non-null, both are appended, before first.
    before?.apply { if (toString().isNotEmpty()) parameters.append(name = "before", value = toString()) }
    after?.apply { if (toString().isNotEmpty()) parameters.append(name = "after", value = toString()) }
    ownerId?.apply { if (toString().isNotEmpty()) parameters.append(name = "owner_id", value = toString()) }
  }
}
