/*
 * Subtype of Attachment with no members of its own, used only to narrow the type.
 */
package com.github.gardaza.sdk.vkapi.methods

interface WallAttachment : Attachment
