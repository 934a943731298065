package com.github.gardaza.sdk.vkapi.methods

/** The grammatical case that names are declined in. */
enum class NameCase(val value: String) {
    NOMINATIVE("nom"),
    GENITIVE("gen"),
    DATIVE("dat"),
    ACCUSATIVE("acc"),
    INSTRUMENTAL("ins"),
    ABLATIVE("abl");

    override fun toString(): String = value
}
