package com.github.gardaza.sdk.utils

import com.github.gardaza.sdk.vkapi.methods.Media

/** `<owner_id>_<id>`, with `_<access_key>` when there is one. */
val Media.mediaString: String
    get() = if (accessKey != null) "${ownerId}_${id}_$accessKey" else "${ownerId}_$id"
