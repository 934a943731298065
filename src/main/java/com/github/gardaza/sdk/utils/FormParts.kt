package com.github.gardaza.sdk.utils

import io.ktor.client.request.forms.FormPart
import io.ktor.http.ContentDisposition
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import java.io.File

/** A plain parameter as a form part. */
fun Pair<String, String>.getFormPart(): FormPart<String> = FormPart(first, second)

/** A file to upload under [first] as a form part, with its file name. */
@JvmName("getFileFormPart")
fun Pair<String, File>.getFormPart(): FormPart<ByteArray> = FormPart(
    first,
    second.readBytes(),
    Headers.build {
        append(HttpHeaders.ContentDisposition, "${ContentDisposition.Parameters.FileName}=\"${second.name}\"")
    },
)
