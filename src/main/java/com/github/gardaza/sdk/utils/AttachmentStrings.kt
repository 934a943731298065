package com.github.gardaza.sdk.utils

import com.github.gardaza.sdk.vkapi.methods.CommentAttachment

/** The attachment string, e.g. `photo100_5`. */
val CommentAttachment.attachmentString: String
    get() = toString()
