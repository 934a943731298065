package com.github.gardaza.vksdk.vkapi.methods

/**
 * Adds no members over Attachment and serves only to mark types.
 */
interface WallAttachment : Attachment
