/*
 * Builds the parameters for saving a video: when invoked, it appends each set field to the given
 * builder under the API's key. Nullable text, the group id, the album and the privacy settings are
 * skipped when null or when their text is empty, while the five flags go through toInt before
 * being written.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.sdk.objects.models.PrivacySettings
import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.sdk.vkapi.methods.VideoAlbumType
import io.ktor.http.ParametersBuilder

internal class VideoApiSaveBlock(
    private val name: String?,
    private val description: String?,
    private val isPrivate: Boolean,
    private val publishOnWall: Boolean,
    private val link: String?,
    private val groupId: Int?,
    private val albumId: VideoAlbumType?,
    private val privacyView: PrivacySettings?,
    private val privacyComment: PrivacySettings?,
    private val disableComments: Boolean,
    private val enableRepeat: Boolean,
    private val enableCompression: Boolean,
): (ParametersBuilder) -> Unit {
    override fun invoke(parametersBuilder: ParametersBuilder) {
        name?.toString()?.ifNotEmpty {
            parametersBuilder.append("name", it)

        }

        description?.toString()?.ifNotEmpty {
            parametersBuilder.append("description", it)
        }

        isPrivate.toInt().toString().ifNotEmpty {
            parametersBuilder.append("is_private", it)
        }

        // Several keys differ from the field names: publishOnWall is sent as wallpost,
        // disableComments as no_comments and enableRepeat as repeat.
        publishOnWall.toInt().toString().ifNotEmpty {
            parametersBuilder.append("wallpost", it)
        }

        link?.toString()?.ifNotEmpty {
            parametersBuilder.append("link", it)
        }

        groupId?.toString()?.ifNotEmpty {
            parametersBuilder.append("group_id", it)
        }

        // The album is written as the text of its value.
        albumId?.value?.toString()?.ifNotEmpty {
            parametersBuilder.append("album_id", it)
        }

        // Privacy settings are serialized with toRequestString, and a null setting leaves out the
        // key entirely.
        privacyView?.toRequestString()?.toString()?.ifNotEmpty {
            parametersBuilder.append("privacy_view", it)
        }

        privacyComment?.toRequestString()?.toString()?.ifNotEmpty {
            parametersBuilder.append("privacy_comment", it)
        }

        disableComments.toInt().toString().ifNotEmpty {
            parametersBuilder.append("no_comments", it)
        }

        enableRepeat.toInt().toString().ifNotEmpty {
            parametersBuilder.append("repeat", it)
        }

        enableCompression.toInt().toString().ifNotEmpty {
            parametersBuilder.append("compression", it)
        }
    }
}
