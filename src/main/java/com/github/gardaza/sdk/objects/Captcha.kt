package com.github.gardaza.sdk.objects

/** A captcha the server asks to solve: its id, and the address of its image. */
data class Captcha(
    val sid: String,
    val url: String,
)
