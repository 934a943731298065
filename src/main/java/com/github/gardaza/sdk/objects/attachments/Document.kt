package com.github.gardaza.sdk.objects.attachments

import com.github.gardaza.vksdk.utils.EnumIntSerializer
import com.github.gardaza.vksdk.utils.IntEnum
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A document, as the docs methods return it. */
@Serializable
data class Document(
    val id: Int,
    @SerialName("owner_id") val ownerId: Int,
    val title: String,
    val size: Int = 0,
    val ext: String = "",
    val url: String = "",
    val date: Int = 0,
    val type: Type = Type.UNKNOWN,
) {
    /** The kind of a document, sent and received as its number. */
    @Serializable(Type.Companion::class)
    enum class Type(override val value: Int) : IntEnum {
        TEXT(1),
        ARCHIVE(2),
        GIF(3),
        IMAGE(4),
        AUDIO(5),
        VIDEO(6),
        EBOOK(7),
        UNKNOWN(8);

        override fun toString(): String = value.toString()

        companion object : EnumIntSerializer<Type>(Type::class, values())
    }
}
