package com.github.gardaza.sdk.vkapi.methods.video

// Runs the block only when the value is not an empty string.
internal inline fun String.ifNotEmpty(block: (String) -> Unit) {
    // A whitespace-only string counts as non-empty and still runs the block.
    if (isNotEmpty()) {
        block(this)
    }
}
