package com.github.gardaza.sdk.objects.models.enums

/** What a document is uploaded as, for a message. */
enum class DocTypes(val type: String) {
    DOC("doc"),
    AUDIO_MESSAGE("audio_message"),
    GRAFFITI("graffiti");

    override fun toString(): String = type
}
