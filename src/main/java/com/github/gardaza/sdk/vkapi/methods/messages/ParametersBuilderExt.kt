package com.github.gardaza.sdk.vkapi.methods.messages

import io.ktor.http.ParametersBuilder

// Adds the parameter only when a value is present and not empty
internal fun ParametersBuilder.appendIfNotEmpty(name: String, value: String?) {
    // A null or empty string is skipped rather than sent as a blank value.
    if (value != null && value.isNotEmpty()) {
        append(name, value)
    }
}
