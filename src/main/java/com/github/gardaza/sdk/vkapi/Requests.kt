/*
 * Builds unsent Ktor HTTP statements for VK API method calls and file uploads, and adds execute
 * helpers that pass each request to the client's api object for a typed result. Each invoke
 * extension sets the URL, HTTP method and body from the request and returns an HttpStatement that
 * still has to be executed.
 */
package com.github.gardaza.sdk.vkapi

import com.github.gardaza.sdk.utils.getFormPart
import com.github.gardaza.sdk.utils.withBaseUrl
import com.github.gardaza.vksdk.vkapi.VkApiRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.plus
import io.ktor.util.flattenEntries

internal suspend fun <T> UploadFilesRequest<T>.invoke(): HttpStatement {
    val httpClient = client.httpClient

    // Flattening turns each value of a repeated parameter key into its own form part, and the file
    // parts are added after the parameters.
    val multipartData = formData {
        parameters.flattenEntries()
            .map { it.getFormPart() }
            .forEach { append(it) }

        files.map { it.getFormPart() }
            .forEach { append(it) }
    }
    val requestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.Post
        body = MultiPartFormDataContent(multipartData)
        url(uploadUrl)
    }

    return HttpStatement(requestBuilder, httpClient)
}

internal suspend fun <T> VkApiRequest<T>.invoke(): HttpStatement {
    val requestUrl = withBaseUrl("https://api.vk.com/method/$method")
    val httpClient = client.httpClient
    val requestBuilder = HttpRequestBuilder().apply {
        url(requestUrl)
        method = httpMethod
    }
    // The client's base params are combined with this request's parameters, so both sets are sent.
    val requestParameters = client.baseParams + parameters

    // POST sends the parameters as a URL-encoded form body, while any other method appends them to
    // the query string.
    if (httpMethod == HttpMethod.Post) {
        requestBuilder.body = FormDataContent(requestParameters)
    } else {
        requestBuilder.url.parameters.appendAll(requestParameters)
    }

    return HttpStatement(requestBuilder, httpClient)
}

/**
 * Delegates to the client's api, which returns the typed result for this method call.
 */
suspend fun <T> VkApiRequest<T>.execute(): T = client.api.executeMethod(this)

suspend fun <T> UploadFilesRequest<T>.execute(): T = client.api.uploadFile(this)
