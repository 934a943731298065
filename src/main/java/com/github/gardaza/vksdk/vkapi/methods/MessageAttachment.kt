package com.github.gardaza.vksdk.vkapi.methods

import com.github.gardaza.sdk.vkapi.methods.Attachment

/** An attachment of a message or a post; its toString() is the attachment string. */
interface MessageAttachment : Attachment
