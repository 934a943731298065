package com.github.gardaza.sdk.utils

/** The API takes flags as 1 and 0. */
fun Boolean.toInt(): Int = if (this) 1 else 0

@JvmName("toIntOf")
fun toInt(value: Boolean): Int = value.toInt()
