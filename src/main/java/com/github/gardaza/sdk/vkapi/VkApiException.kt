package com.github.gardaza.sdk.vkapi

/** An error answer of the API: its code and message, as the server gave them. */
class VkApiException(val code: Int, message: String) : Exception("API error $code: $message")
