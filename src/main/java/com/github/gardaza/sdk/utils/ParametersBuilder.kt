package com.github.gardaza.sdk.utils

import com.github.gardaza.vksdk.objects.models.Keyboard
import com.github.gardaza.sdk.objects.models.MessagePayload
import com.github.gardaza.sdk.objects.models.PrivacySettings
import com.github.gardaza.sdk.vkapi.methods.Attachment
import com.github.gardaza.sdk.vkapi.methods.Media
import com.github.gardaza.vksdk.objects.models.enums.ConversationFilter
import com.github.gardaza.vksdk.vkapi.methods.ObjectField
import com.github.gardaza.vksdk.vkapi.methods.PostReportComplaintType
import com.github.gardaza.vksdk.vkapi.methods.VideoAlbumType
import com.github.gardaza.vksdk.vkapi.methods.VideoSearchFilter
import com.github.gardaza.vksdk.vkapi.methods.VideoSearchSort
import io.ktor.http.Parameters
import io.ktor.util.date.GMTDate

/**
 * Collects request parameters of any type, each rendered as the API takes it; null values are
 * left out.
 */
class ParametersBuilder {
    private val builder = io.ktor.http.ParametersBuilder()

    fun append(key: String, value: Any?) {
        if (value != null) builder.append(key, parameterString(value))
    }

    fun put(key: String, value: Any?) = append(key, value)

    fun build(): Parameters = builder.build()
}

fun parametersOf(block: ParametersBuilder.() -> Unit): Parameters = ParametersBuilder().apply(block).build()

/**
 * A value as the API takes it: flags as 1/0, lists joined with commas, enums by their value.
 */
fun parameterString(value: Any): String = when (value) {
    is Boolean -> value.toInt().toString()
    is Iterable<*> -> value.filterNotNull().joinToString(",") { parameterString(it) }
    is Keyboard -> value.serialize()
    is MessagePayload -> value.value
    is PrivacySettings -> value.toRequestString()
    is Attachment -> value.toString()
    is Media -> value.mediaString
    is GMTDate -> value.toDMYString()
    is ObjectField -> value.value
    is ConversationFilter -> value.value
    is VideoAlbumType -> value.value.toString()
    is VideoSearchSort -> value.value.toString()
    is VideoSearchFilter -> value.value
    is PostReportComplaintType -> value.value.toString()
    else -> value.toString()
}
