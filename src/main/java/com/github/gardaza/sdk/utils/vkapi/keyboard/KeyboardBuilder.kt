package com.github.gardaza.sdk.utils.vkapi.keyboard

import com.github.gardaza.vksdk.objects.models.Keyboard

/**
 * Builds a [Keyboard] row by row: `KeyboardBuilder { buttonsRow { defaultButton("Hi") } }.build()`.
 */
class KeyboardBuilder(block: KeyboardBuilder.() -> Unit) {
    private val rows = mutableListOf<List<Keyboard.Button>>()

    init {
        block()
    }

    fun buttonsRow(block: Row.() -> Unit) {
        rows += Row().apply(block).buttons
    }

    fun build(): Keyboard = Keyboard(buttons = rows.toList())

    class Row {
        internal val buttons = mutableListOf<Keyboard.Button>()

        /** A text button in the default colour; pressing it sends its label. */
        fun defaultButton(label: String, payload: String? = null) {
            buttons += Keyboard.Button(Keyboard.Action("text", label, payload), "secondary")
        }
    }
}
