package com.github.gardaza.sdk.utils

import io.ktor.util.date.GMTDate

/** The date as the API takes it: DDMMYYYY. */
fun GMTDate.toDMYString(): String =
    "%02d%02d%04d".format(dayOfMonth, month.ordinal + 1, year)
