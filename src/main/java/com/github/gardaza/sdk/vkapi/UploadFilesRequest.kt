package com.github.gardaza.sdk.vkapi

import com.github.gardaza.sdk.clients.Client
import io.ktor.http.Parameters
import kotlinx.serialization.KSerializer
import java.io.File

/**
 * Files posted as a multipart form to an upload server's [uploadUrl]; each file goes under the
 * form field named by the first of its pair. The server's answer is decoded with [serializer].
 */
class UploadFilesRequest<T>(
    val client: Client,
    val uploadUrl: String,
    val files: Iterable<Pair<String, File>>,
    val serializer: KSerializer<T>,
    val parameters: Parameters = Parameters.Empty,
)
