/*
 * Maps each attachment kind to its API string; toString returns that string, so a constant prints
 * in wire form.
 */
package com.github.gardaza.vksdk.objects.attachments

enum class AttachmentType(val value: String) {
    PHOTO("photo"),
    VIDEO("video"),
    AUDIO("audio"),
    DOC("doc"),
    LINK("link"),
    MARKET("market"),
    WALL("wall"),
    POLL("poll");

    override fun toString(): String = value
}
