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

    /** A parameter typed as media takes `<owner_id>_<id>`, even from an object that is an attachment too. */
    fun append(key: String, value: Media?) = append(key, value?.mediaString)

    fun append(key: String, value: List<Media>?) = append(key, value?.joinToString(",") { it.mediaString })

    fun put(key: String, value: Any?) = append(key, value)

    fun put(key: String, value: Media?) = append(key, value)

    fun put(key: String, value: List<Media>?) = append(key, value)

    fun build(): Parameters = builder.build()
}

fun parametersOf(block: ParametersBuilder.() -> Unit): Parameters = ParametersBuilder().apply(block).build()

/**
 * A value as the API takes it: flags as 1/0, lists joined with commas, enums by their value, an
 * attachment as its attachment string (e.g. photo100_5).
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
    is com.github.gardaza.sdk.vkapi.methods.ObjectField -> value.value
    is com.github.gardaza.sdk.vkapi.methods.PhotoAlbumType -> value.value
    is com.github.gardaza.sdk.vkapi.methods.PhotoSearchSort -> value.value.toString()
    is com.github.gardaza.sdk.vkapi.methods.PostReportComplaintType -> value.value.toString()
    is com.github.gardaza.sdk.vkapi.methods.VideoAlbumType -> value.value.toString()
    is com.github.gardaza.sdk.vkapi.methods.VideoSearchFilter -> value.value
    is com.github.gardaza.sdk.vkapi.methods.VideoSearchSort -> value.value.toString()
    is VideoAlbumType -> value.value.toString()
    is VideoSearchSort -> value.value.toString()
    is VideoSearchFilter -> value.value
    is PostReportComplaintType -> value.value.toString()
    else -> value.toString()
}
