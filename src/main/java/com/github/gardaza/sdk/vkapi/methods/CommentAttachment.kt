package com.github.gardaza.sdk.vkapi.methods

/** An attachment of a comment; its toString() is the attachment string. */
interface CommentAttachment : Attachment
