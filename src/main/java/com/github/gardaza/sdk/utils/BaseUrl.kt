package com.github.gardaza.sdk.utils

/**
 * The JVM system property that, when set, replaces the scheme and host of every server URL the
 * client builds (API methods and sign-in pages), for example http://127.0.0.1:8080.
 */
const val BASE_URL_PROPERTY = "vksdk.baseUrl"

fun withBaseUrl(url: String): String {
    val base = System.getProperty(BASE_URL_PROPERTY)?.trimEnd('/') ?: return url
    return base + url.replace(Regex("^https?://[^/]+"), "")
}
