package com.github.gardaza.vksdk.utils

import com.github.gardaza.sdk.utils.parameterString
import io.ktor.http.ParametersBuilder

/** Appends [value] as the API takes it (see parameterString); a null value is left out. */
fun ParametersBuilder.append(name: String, value: Any?) {
    if (value != null) append(name, parameterString(value))
}
