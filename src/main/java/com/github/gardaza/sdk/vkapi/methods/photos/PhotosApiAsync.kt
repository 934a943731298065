/*
 * Wraps each remote "photos." method as one Kotlin function that packs its arguments into a named
 * parameter set and hands that to client.api.call. The call also receives a remote method name
 * from the private Methods object, a JSON serializer and the caller's callback. Data takes the
 * same path in every function: arguments go under snake_case keys through parametersOf, and the
 * serializer is JsonObject, or JsonArray for save and saveMessagesPhoto. The only shared state is
 * the client given to the constructor. No function depends on an earlier call in this class, and
 * none checks argument values before sending.
 */
package com.github.gardaza.sdk.vkapi.methods.photos

import com.github.gardaza.sdk.callbacks.Callback
import com.github.gardaza.sdk.clients.Client
import com.github.gardaza.sdk.objects.models.PrivacySettings
import com.github.gardaza.sdk.utils.parametersOf
import com.github.gardaza.sdk.vkapi.methods.CommentsSort
import com.github.gardaza.sdk.vkapi.methods.FeedType
import com.github.gardaza.sdk.vkapi.methods.Media
import com.github.gardaza.sdk.vkapi.methods.ObjectField
import com.github.gardaza.sdk.vkapi.methods.PhotoAlbumType
import com.github.gardaza.sdk.vkapi.methods.PhotoSearchSort
import com.github.gardaza.sdk.vkapi.methods.PostReportComplaintType
import com.github.gardaza.vksdk.vkapi.methods.MethodsContext

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * Keeps the client as its own private property and also passes it to MethodsContext, so every
 * function below reaches client.api directly. Each function has a block body with no declared
 * type, so it returns Unit, and the callback is the only way a result reaches the caller.
 */
class PhotosApiAsync(private val client: Client) : MethodsContext(client) {
    /**
     * The four corner values x, y, x2 and y2 are sent exactly as given. Nothing checks that x2 is
     * larger than x or that any value lies in a range. ownerId defaults to null but comes before
     * callback, which has no default, so a caller who leaves ownerId out must pass callback by
     * name; the same holds for every function here with a defaulted parameter.
     */
    fun appendTag(
        photoId: Int,
        userId: Int,
        x: Double,
        y: Double,
        x2: Double,
        y2: Double,
        ownerId: Int? = null,
        callback: Callback<JsonObject>
    ) {
        // call takes the serializer, the remote name, the parameters and the callback in this
        // order, and every function in the class keeps the same order.
        return client.api.call(
            JsonObject.serializer(),
            Methods.appendTag,
            parametersOf {
                put("photo_id", photoId)
                put("user_id", userId)
                put("x", x)
                put("y", y)
                put("x2", x2)
                put("y2", y2)
                // ownerId is put even when it is null; whether a null value reaches the request is
                // decided by put inside parametersOf, not here.
                put("owner_id", ownerId)
            },
            callback
        )
    }

    /**
     * The tag is identified by two required Ints, photoId and tagId, while ownerId stays optional;
     * removeTag takes the same three values.
     */
    fun confirmTag(
        photoId: Int,
        tagId: Int,
        ownerId: Int? = null,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.confirmTag,
            parametersOf {
                put("photo_id", photoId)
                put("tag_id", tagId)
                put("owner_id", ownerId)
            },
            callback
        )
    }

    /**
     * Unlike most functions here, ownerId is required and comes first, ahead of photoId. accessKey
     * is optional, and leaving it out again means naming callback.
     */
    fun copy(
        ownerId: Int,
        photoId: Int,
        accessKey: String? = null,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.copy,
            parametersOf {
                put("owner_id", ownerId)
                put("photo_id", photoId)
                put("access_key", accessKey)
            },
            callback
        )
    }

    /**
     * description is optional but sits before the required privacyView, privacyComment and two
     * Booleans, so skipping it means using named arguments for the rest. The two Booleans have no
     * default, so the caller always supplies upload_by_admins_only and comments_disabled.
     */
    fun createAlbum(
        title: String,
        description: String? = null,
        privacyView: PrivacySettings,
        privacyComment: PrivacySettings,
        groupId: Int? = null,
        isUploadByAdminsOnly: Boolean,
        isCommentsDisabled: Boolean,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.createAlbum,
            parametersOf {
                put("title", title)
                put("description", description)
                // The PrivacySettings values go to put unchanged; how they become request text is
                // left to parametersOf.
                put("privacy_view", privacyView)
                put("privacy_comment", privacyComment)
                put("group_id", groupId)
                // The Kotlin names carry an "is" prefix that the remote keys drop.
                put("upload_by_admins_only", isUploadByAdminsOnly)
                put("comments_disabled", isCommentsDisabled)
            },
            callback
        )
    }

    /**
     * The content fields message, attachments and stickerId are all optional, and nothing here
     * checks that at least one is set. fromGroup is the only required Boolean, so it is always
     * supplied.
     */
    fun createComment(
        photoId: Int,
        ownerId: Int? = null,
        message: String? = null,
        attachments: List<String>? = null,
        stickerId: Int? = null,
        fromGroup: Boolean,
        accessKey: String? = null,
        guid: String? = null,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.createComment,
            parametersOf {
                put("photo_id", photoId)
                put("owner_id", ownerId)
                put("message", message)
                // attachments is handed to put as a list of strings; joining or encoding it is up
                // to put.
                put("attachments", attachments)
                put("sticker_id", stickerId)
                put("from_group", fromGroup)
                put("access_key", accessKey)
                put("guid", guid)
            },
            callback
        )
    }

    fun delete(
        photoId: Int,
        ownerId: Int? = null,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.delete,
            parametersOf {
                put("photo_id", photoId)
                put("owner_id", ownerId)
            },
            callback
        )
    }

    /**
     * The album is addressed by albumId plus an optional groupId, whereas editAlbum takes ownerId
     * for the same purpose.
     */
    fun deleteAlbum(
        albumId: Int,
        groupId: Int? = null,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.deleteAlbum,
            parametersOf {
                put("album_id", albumId)
                put("group_id", groupId)
            },
            callback
        )
    }

    fun deleteComment(
        commentId: Int,
        ownerId: Int? = null,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.deleteComment,
            parametersOf {
                put("comment_id", commentId)
                put("owner_id", ownerId)
            },
            callback
        )
    }

    /**
     * caption is required but follows the optional ownerId, so a call that omits ownerId must name
     * caption and every later argument. deletePlace is a required Boolean sent alongside any
     * latitude, longitude or place name, and nothing here prevents both from being set.
     */
    fun edit(
        photoId: Int,
        ownerId: Int? = null,
        caption: String,
        latitude: Double? = null,
        longitude: Double? = null,
        placeName: String? = null,
        foursquareId: String? = null,
        deletePlace: Boolean,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.edit,
            parametersOf {
                put("photo_id", photoId)
                put("owner_id", ownerId)
                put("caption", caption)
                put("latitude", latitude)
                put("longitude", longitude)
                // The Kotlin name placeName maps to the remote key place_str.
                put("place_str", placeName)
                put("foursquare_id", foursquareId)
                put("delete_place", deletePlace)
            },
            callback
        )
    }

    /**
     * Every field except albumId is nullable with a null default, including the two Booleans,
     * which are required in createAlbum. A caller can therefore pass only albumId, callback and
     * the fields to change.
     */
    fun editAlbum(
        albumId: Int,
        ownerId: Int? = null,
        title: String? = null,
        description: String? = null,
        privacyView: PrivacySettings? = null,
        privacyComment: PrivacySettings? = null,
        isUploadByAdminsOnly: Boolean? = null,
        isCommentsDisabled: Boolean? = null,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.editAlbum,
            parametersOf {
                put("album_id", albumId)
                put("owner_id", ownerId)
                put("title", title)
                put("description", description)
                put("privacy_view", privacyView)
                put("privacy_comment", privacyComment)
                put("upload_by_admins_only", isUploadByAdminsOnly)
                put("comments_disabled", isCommentsDisabled)
            },
            callback
        )
    }

    fun editComment(
        commentId: Int,
        ownerId: Int? = null,
        message: String? = null,
        attachments: List<String>? = null,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.editComment,
            parametersOf {
                put("comment_id", commentId)
                put("owner_id", ownerId)
                put("message", message)
                put("attachments", attachments)
            },
            callback
        )
    }

    /**
     * album is a PhotoAlbumType rather than an Int, yet it goes under album_id. offset and count
     * have no defaults, so every call states its own page window.
     */
    fun get(
        album: PhotoAlbumType,
        ownerId: Int? = null,
        photoIds: List<Int>? = null,
        reverse: Boolean,
        extended: Boolean,
        feedType: FeedType? = null,
        feed: Int? = null,
        offset: Int,
        count: Int,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.get,
            parametersOf {
                put("album_id", album)
                put("owner_id", ownerId)
                put("photo_ids", photoIds)
                // reverse goes out under the short key rev.
                put("rev", reverse)
                put("extended", extended)
                // feedType and feed are separate optional values, and nothing here ties one to the
                // other.
                put("feed_type", feedType)
                put("feed", feed)
                put("offset", offset)
                put("count", count)
            },
            callback
        )
    }

    fun getAlbums(
        albumIds: List<Int>? = null,
        ownerId: Int? = null,
        offset: Int,
        count: Int,
        needSystem: Boolean,
        needCovers: Boolean,
        needPhotoSizes: Boolean,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.getAlbums,
            parametersOf {
                put("album_ids", albumIds)
                put("owner_id", ownerId)
                put("offset", offset)
                put("count", count)
                put("need_system", needSystem)
                put("need_covers", needCovers)
                // needPhotoSizes is sent under photo_sizes, without the need_ prefix that its
                // neighbours keep.
                put("photo_sizes", needPhotoSizes)
            },
            callback
        )
    }



    /**
     * getAlbumsCountGroup and getAlbumsCountUser call the same remote method,
     * Methods.getAlbumsCount, and differ only in the single key they send. This one always sends
     * group_id from a required Int.
     */
    fun getAlbumsCountGroup(
        groupId: Int,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.getAlbumsCount,
            parametersOf {
                put("group_id", groupId)
            },
            callback
        )
    }

    /**
     * The user variant sends only user_id, which may be null. Neither variant ever puts both keys
     * into one request.
     */
    fun getAlbumsCountUser(
        userId: Int? = null,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.getAlbumsCount,
            parametersOf {
                put("user_id", userId)
            },
            callback
        )
    }

    /**
     * needHidden and skipHidden are both required and are sent independently, so a call with both
     * set to true is passed on as is.
     */
    fun getAll(
        ownerId: Int? = null,
        extended: Boolean,
        offset: Int,
        count: Int,
        noServiceAlbums: Boolean,
        needHidden: Boolean,
        skipHidden: Boolean,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.getAll,
            parametersOf {
                put("owner_id", ownerId)
                put("extended", extended)
                put("offset", offset)
                put("count", count)
                put("no_service_albums", noServiceAlbums)
                put("need_hidden", needHidden)
                put("skip_hidden", skipHidden)
            },
            callback
        )
    }

    /**
     * ownerId and albumId are both optional, while needLikes and the paging pair are always
     * supplied by the caller.
     */
    fun getAllComments(
        ownerId: Int? = null,
        albumId: Int? = null,
        needLikes: Boolean,
        offset: Int,
        count: Int,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.getAllComments,
            parametersOf {
                put("owner_id", ownerId)
                put("album_id", albumId)
                put("need_likes", needLikes)
                put("offset", offset)
                put("count", count)
            },
            callback
        )
    }

    /**
     * photos is a list of Media values passed to put unchanged. This is the only function here
     * whose required identifiers arrive as Media rather than Int.
     */
    fun getById(
        photos: List<Media>,
        extended: Boolean,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.getById,
            parametersOf {
                put("photos", photos)
                put("extended", extended)
            },
            callback
        )
    }

    /**
     * The three crop values are each optional and independent. Any mix of null and non-null values
     * is accepted, with no check that all three appear together.
     */
    fun getChatUploadServer(
        chatId: Int,
        cropX: Int? = null,
        cropY: Int? = null,
        cropWidth: Int? = null,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.getChatUploadServer,
            parametersOf {
                put("chat_id", chatId)
                put("crop_x", cropX)
                put("crop_y", cropY)
                put("crop_width", cropWidth)
            },
            callback
        )
    }

    /**
     * fields is a required list, so a caller who wants no fields must still pass one, such as an
     * empty list. startCommentId is optional and is put next to offset, with no check that only
     * one of them is used.
     */
    fun getComments(
        photoId: Int,
        ownerId: Int? = null,
        needLikes: Boolean,
        startCommentId: Int? = null,
        offset: Int,
        count: Int,
        sort: CommentsSort,
        accessKey: String? = null,
        extended: Boolean,
        fields: List<ObjectField>,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.getComments,
            parametersOf {
                put("photo_id", photoId)
                put("owner_id", ownerId)
                put("need_likes", needLikes)
                put("start_comment_id", startCommentId)
                put("offset", offset)
                put("count", count)
                put("sort", sort)
                put("access_key", accessKey)
                put("extended", extended)
                put("fields", fields)
            },
            callback
        )
    }

    /**
     * Takes a single required groupId; there are no crop values, unlike getMarketUploadServer.
     */
    fun getMarketAlbumUploadServer(
        groupId: Int,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.getMarketAlbumUploadServer,
            parametersOf {
                put("group_id", groupId)
            },
            callback
        )
    }

    /**
     * isMainPhoto goes out as main_photo. The three crop values are optional here, while
     * getOwnerCoverPhotoUploadServer requires all four of its crop values.
     */
    fun getMarketUploadServer(
        groupId: Int,
        isMainPhoto: Boolean,
        cropX: Int? = null,
        cropY: Int? = null,
        cropWidth: Int? = null,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.getMarketUploadServer,
            parametersOf {
                put("group_id", groupId)
                put("main_photo", isMainPhoto)
                put("crop_x", cropX)
                put("crop_y", cropY)
                put("crop_width", cropWidth)
            },
            callback
        )
    }

    /**
     * The destination is a required peerId, whereas getChatUploadServer takes chatId instead.
     */
    fun getMessagesUploadServer(
        peerId: Int,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.getMessagesUploadServer,
            parametersOf {
                put("peer_id", peerId)
            },
            callback
        )
    }

    /**
     * Takes only the two required paging values and no owner or photo identifier.
     */
    fun getNewTags(
        offset: Int,
        count: Int,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.getNewTags,
            parametersOf {
                put("offset", offset)
                put("count", count)
            },
            callback
        )
    }

    /**
     * All four crop coordinates are required Ints and are sent unchecked. Nothing compares cropX
     * with cropX2 or cropY with cropY2.
     */
    fun getOwnerCoverPhotoUploadServer(
        groupId: Int,
        cropX: Int,
        cropY: Int,
        cropX2: Int,
        cropY2: Int,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.getOwnerCoverPhotoUploadServer,
            parametersOf {
                put("group_id", groupId)
                put("crop_x", cropX)
                put("crop_y", cropY)
                put("crop_x2", cropX2)
                put("crop_y2", cropY2)
            },
            callback
        )
    }

    /**
     * The only argument is an optional ownerId, so a call with just a callback hands null to put
     * under owner_id.
     */
    fun getOwnerPhotoUploadServer(
        ownerId: Int? = null,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.getOwnerPhotoUploadServer,
            parametersOf {
                put("owner_id", ownerId)
            },
            callback
        )
    }

    /**
     * accessKey is optional here, as it is in copy and getComments.
     */
    fun getTags(
        photoId: Int,
        ownerId: Int? = null,
        accessKey: String? = null,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.getTags,
            parametersOf {
                put("photo_id", photoId)
                put("owner_id", ownerId)
                put("access_key", accessKey)
            },
            callback
        )
    }

    /**
     * albumId is required and groupId is optional. save also takes albumId and groupId, but this
     * class carries no value from one call to the other, so the caller must keep them consistent.
     */
    fun getUploadServer(
        albumId: Int,
        groupId: Int? = null,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.getUploadServer,
            parametersOf {
                put("album_id", albumId)
                put("group_id", groupId)
            },
            callback
        )
    }

    /**
     * sortDescending goes out negated under "sort", where 1 means ascending.
     */
    fun getUserPhotos(
        userId: Int? = null,
        offset: Int,
        count: Int,
        extended: Boolean,
        sortDescending: Boolean,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.getUserPhotos,
            parametersOf {
                put("user_id", userId)
                put("offset", offset)
                put("count", count)
                put("extended", extended)
                // Worked case: sortDescending true sends false under sort, and sortDescending
                // false sends true. How the Boolean is rendered is up to put.
                put("sort", !sortDescending)
            },
            callback
        )
    }

    /**
     * Takes only an optional groupId, so a bare call hands null to put under group_id.
     */
    fun getWallUploadServer(
        groupId: Int? = null,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.getWallUploadServer,
            parametersOf {
                put("group_id", groupId)
            },
            callback
        )
    }

    /**
     * Both photoId and albumId are required, and nothing here checks that the photo belongs to
     * that album.
     */
    fun makeCover(
        photoId: Int,
        albumId: Int,
        ownerId: Int? = null,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.makeCover,
            parametersOf {
                put("photo_id", photoId)
                put("album_id", albumId)
                put("owner_id", ownerId)
            },
            callback
        )
    }

    /**
     * targetAlbumId names the destination under target_album_id; the source album is not passed.
     */
    fun move(
        photoId: Int,
        targetAlbumId: Int,
        ownerId: Int? = null,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.move,
            parametersOf {
                put("photo_id", photoId)
                put("target_album_id", targetAlbumId)
                put("owner_id", ownerId)
            },
            callback
        )
    }

    fun removeTag(
        photoId: Int,
        tagId: Int,
        ownerId: Int? = null,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.removeTag,
            parametersOf {
                put("photo_id", photoId)
                put("tag_id", tagId)
                put("owner_id", ownerId)
            },
            callback
        )
    }

    /**
     * before and after are both optional and both sent. Nothing requires exactly one of them, so a
     * call may carry neither or both.
     */
    fun reorderAlbums(
        albumId: Int,
        before: Int? = null,
        after: Int? = null,
        ownerId: Int? = null,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.reorderAlbums,
            parametersOf {
                put("album_id", albumId)
                put("before", before)
                put("after", after)
                put("owner_id", ownerId)
            },
            callback
        )
    }

    /**
     * Same before/after handling as reorderAlbums, but it positions a photo identified by photoId.
     */
    fun reorderPhotos(
        photoId: Int,
        before: Int? = null,
        after: Int? = null,
        ownerId: Int? = null,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.reorderPhotos,
            parametersOf {
                put("photo_id", photoId)
                put("before", before)
                put("after", after)
                put("owner_id", ownerId)
            },
            callback
        )
    }

    /**
     * ownerId is required and comes first, as in copy and reportComment. reason is a
     * PostReportComplaintType passed to put unchanged.
     */
    fun report(
        ownerId: Int,
        photoId: Int,
        reason: PostReportComplaintType,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.report,
            parametersOf {
                put("owner_id", ownerId)
                put("photo_id", photoId)
                put("reason", reason)
            },
            callback
        )
    }

    /**
     * Reports a comment by commentId, with the same required ownerId and reason types as report.
     */
    fun reportComment(
        ownerId: Int,
        commentId: Int,
        reason: PostReportComplaintType,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.reportComment,
            parametersOf {
                put("owner_id", ownerId)
                put("comment_id", commentId)
                put("reason", reason)
            },
            callback
        )
    }

    /**
     * Takes the same arguments as delete. This class keeps no record of which photos were deleted.
     */
    fun restore(
        photoId: Int,
        ownerId: Int? = null,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.restore,
            parametersOf {
                put("photo_id", photoId)
                put("owner_id", ownerId)
            },
            callback
        )
    }

    fun restoreComment(
        commentId: Int,
        ownerId: Int? = null,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.restoreComment,
            parametersOf {
                put("comment_id", commentId)
                put("owner_id", ownerId)
            },
            callback
        )
    }

    /**
     * The response is decoded as a JsonArray, so the callback must be a Callback<JsonArray>.
     * server, photosList and hash are required and sent as given; this class does not produce any
     * of them.
     */
    fun save(
        albumId: Int,
        server: Int,
        photosList: String,
        hash: String,
        latitude: Double? = null,
        longitude: Double? = null,
        caption: String? = null,
        groupId: Int? = null,
        callback: Callback<JsonArray>
    ) {
        // JsonArray.serializer() must stay paired with the callback's JsonArray type.
        return client.api.call(
            JsonArray.serializer(),
            Methods.save,
            parametersOf {
                put("album_id", albumId)
                put("server", server)
                put("photos_list", photosList)
                put("hash", hash)
                put("latitude", latitude)
                put("longitude", longitude)
                put("caption", caption)
                put("group_id", groupId)
            },
            callback
        )
    }

    /**
     * Uses the same server, photo and hash trio as the other save functions, plus a required
     * groupId.
     */
    fun saveMarketAlbumPhoto(
        groupId: Int,
        server: Int,
        photo: String,
        hash: String,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.saveMarketAlbumPhoto,
            parametersOf {
                put("group_id", groupId)
                put("server", server)
                put("photo", photo)
                put("hash", hash)
            },
            callback
        )
    }

    /**
     * cropData and cropHash are separate optional strings, and the function accepts one without
     * the other.
     */
    fun saveMarketPhoto(
        server: Int,
        photo: String,
        hash: String,
        cropData: String? = null,
        cropHash: String? = null,
        groupId: Int? = null,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.saveMarketPhoto,
            parametersOf {
                put("server", server)
                put("photo", photo)
                put("hash", hash)
                put("crop_data", cropData)
                put("crop_hash", cropHash)
                put("group_id", groupId)
            },
            callback
        )
    }

    /**
     * Like save, this answers through a JsonArray callback rather than a JsonObject one.
     */
    fun saveMessagesPhoto(
        server: Int,
        photo: String,
        hash: String,
        callback: Callback<JsonArray>
    ) {
        return client.api.call(
            JsonArray.serializer(),
            Methods.saveMessagesPhoto,
            parametersOf {
                put("server", server)
                put("photo", photo)
                put("hash", hash)
            },
            callback
        )
    }

    /**
     * Unlike the other save functions it takes no server value, only photo and hash.
     */
    fun saveOwnerCoverPhoto(
        photo: String,
        hash: String,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.saveOwnerCoverPhoto,
            parametersOf {
                put("photo", photo)
                put("hash", hash)
            },
            callback
        )
    }

    /**
     * Takes only the server, photo and hash trio; no owner or group identifier is passed here.
     */
    fun saveOwnerPhoto(
        server: Int,
        photo: String,
        hash: String,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.saveOwnerPhoto,
            parametersOf {
                put("server", server)
                put("photo", photo)
                put("hash", hash)
            },
            callback
        )
    }

    /**
     * userId and groupId are both optional and both sent, and nothing here chooses between them.
     */
    fun saveWallPhoto(
        server: Int,
        photo: String,
        hash: String,
        userId: Int? = null,
        groupId: Int? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        caption: String? = null,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.saveWallPhoto,
            parametersOf {
                put("server", server)
                put("photo", photo)
                put("hash", hash)
                put("user_id", userId)
                put("group_id", groupId)
                put("latitude", latitude)
                put("longitude", longitude)
                put("caption", caption)
            },
            callback
        )
    }

    /**
     * sort, offset, count and radius have no defaults, so each call states them even when only a
     * query is wanted. The time bounds are plain Ints.
     */
    fun search(
        query: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        startTime: Int? = null,
        endTime: Int? = null,
        sort: PhotoSearchSort,
        offset: Int,
        count: Int,
        radius: Int,
        callback: Callback<JsonObject>
    ) {
        return client.api.call(
            JsonObject.serializer(),
            Methods.search,
            parametersOf {
                // The keys here are short: query goes out as q, latitude as lat and longitude as
                // long, unlike edit and save, which use latitude and longitude.
                put("q", query)
                put("lat", latitude)
                put("long", longitude)
                put("start_time", startTime)
                put("end_time", endTime)
                put("sort", sort)
                put("offset", offset)
                put("count", count)
                put("radius", radius)
            },
            callback
        )
    }

    /**
     * Remote method names. Each one is the "photos." prefix plus the method name; for
     * example, appendTag becomes "photos.appendTag". They must match the remote names exactly.
     * Because every entry is const, the joining happens at compile time.
     */
    private object Methods {
        /**
         * Private, so it is reachable only through the entries below. Changing it renames every
         * remote call at once.
         */
        private const val prefix = "photos."
        const val appendTag = prefix + "appendTag"
        const val confirmTag = prefix + "confirmTag"
        const val copy = prefix + "copy"
        const val createAlbum = prefix + "createAlbum"
        const val createComment = prefix + "createComment"
        const val delete = prefix + "delete"
        const val deleteAlbum = prefix + "deleteAlbum"
        const val deleteComment = prefix + "deleteComment"
        const val edit = prefix + "edit"
        const val editAlbum = prefix + "editAlbum"
        const val editComment = prefix + "editComment"
        const val get = prefix + "get"
        const val getAlbums = prefix + "getAlbums"
        /**
         * Shared by getAlbumsCountGroup and getAlbumsCountUser; it is the only entry used by more
         * than one function.
         */
        const val getAlbumsCount = prefix + "getAlbumsCount"
        const val getAll = prefix + "getAll"
        const val getAllComments = prefix + "getAllComments"
        const val getById = prefix + "getById"
        const val getChatUploadServer = prefix + "getChatUploadServer"
        const val getComments = prefix + "getComments"
        const val getMarketAlbumUploadServer = prefix + "getMarketAlbumUploadServer"
        const val getMarketUploadServer = prefix + "getMarketUploadServer"
        const val getMessagesUploadServer = prefix + "getMessagesUploadServer"
        const val getNewTags = prefix + "getNewTags"
        const val getOwnerCoverPhotoUploadServer = prefix + "getOwnerCoverPhotoUploadServer"
        const val getOwnerPhotoUploadServer = prefix + "getOwnerPhotoUploadServer"
        const val getTags = prefix + "getTags"
        const val getUploadServer = prefix + "getUploadServer"
        const val getUserPhotos = prefix + "getUserPhotos"
        const val getWallUploadServer = prefix + "getWallUploadServer"
        const val makeCover = prefix + "makeCover"
        const val move = prefix + "move"
        const val removeTag = prefix + "removeTag"
        const val reorderAlbums = prefix + "reorderAlbums"
        const val reorderPhotos = prefix + "reorderPhotos"
        const val report = prefix + "report"
        const val reportComment = prefix + "reportComment"
        const val restore = prefix + "restore"
        const val restoreComment = prefix + "restoreComment"
        /**
         * Used by save, which pairs it with the JsonArray serializer.
         */
        const val save = prefix + "save"
        const val saveMarketAlbumPhoto = prefix + "saveMarketAlbumPhoto"
        const val saveMarketPhoto = prefix + "saveMarketPhoto"
        const val saveMessagesPhoto = prefix + "saveMessagesPhoto"
        const val saveOwnerCoverPhoto = prefix + "saveOwnerCoverPhoto"
        const val saveOwnerPhoto = prefix + "saveOwnerPhoto"
        const val saveWallPhoto = prefix + "saveWallPhoto"
        const val search = prefix + "search"
    }
}
