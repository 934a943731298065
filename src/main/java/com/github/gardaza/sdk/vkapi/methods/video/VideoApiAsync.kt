/*
 * Wraps the "video." methods of a remote API as non-blocking calls. Each public method copies its
 * arguments into a map built by parametersOf under fixed wire keys. It then passes that map to
 * client.api.call together with a response serializer, a method name from the private Methods
 * object, and the caller's callback. The only shared state is the injected client, which is also
 * handed to MethodsContext. The methods are independent of one another, and none needs to be
 * called before another.
 */
package com.github.gardaza.sdk.vkapi.methods.video

import com.github.gardaza.sdk.callbacks.Callback
import com.github.gardaza.sdk.clients.Client
import com.github.gardaza.sdk.objects.models.PrivacySettings
import com.github.gardaza.sdk.utils.parametersOf
import com.github.gardaza.sdk.vkapi.methods.CommentAttachment
import com.github.gardaza.sdk.vkapi.methods.CommentsSort
import com.github.gardaza.sdk.vkapi.methods.Media
import com.github.gardaza.sdk.vkapi.methods.ObjectField
import com.github.gardaza.sdk.vkapi.methods.PostReportComplaintType
import com.github.gardaza.sdk.vkapi.methods.VideoAlbumType
import com.github.gardaza.sdk.vkapi.methods.VideoSearchFilter
import com.github.gardaza.sdk.vkapi.methods.VideoSearchSort
import com.github.gardaza.vksdk.vkapi.methods.MethodsContext

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonObject

/**
 * Asynchronous wrapper over the "video." API methods. Each method builds its argument map, passes
 * JsonObject.serializer() so the reply stays untyped JSON (add, answered with a number, passes
 * Int.serializer()), and hands the result to the callback; nothing is returned.
 */
class VideoApiAsync(private val client: Client) : MethodsContext(client) {
    /**
     * This is the only wrapper typed as Callback<Int>; the response type and the serializer passed
     * below must be changed together. targetId defaults to null and is handed to append unchanged,
     * so whatever parametersOf does with null applies here.
     */
    fun add(
        videoId: Int,
        ownerId: Int,
        targetId: Int? = null,
        callback: Callback<Int>,
    ) {
        val arguments = parametersOf {
            append("video_id", videoId)
            append("owner_id", ownerId)
            append("target_id", targetId)
        }
        // The serializer's type argument has to match the callback's type parameter. Pairing
        // Int.serializer() with Callback<JsonObject> would not compile.
        client.api.call(Int.serializer(), Methods.add, arguments, callback)
    }

    /**
     * privacy is passed as a whole PrivacySettings object. How it becomes a request value is
     * decided by parametersOf, not here.
     */
    fun addAlbum(
        title: String,
        privacy: PrivacySettings,
        groupId: Int? = null,
        callback: Callback<JsonObject>,
    ) {
        val arguments = parametersOf {
            append("title", title)
            append("privacy", privacy)
            append("group_id", groupId)
        }
        client.api.call(JsonObject.serializer(), Methods.addAlbum, arguments, callback)
    }

    /**
     * The whole albumIds list is appended as a single "album_ids" value. removeFromAlbum sends the
     * same four keys in the same order, so a change to one usually belongs in both.
     */
    fun addToAlbum(
        videoId: Int,
        ownerId: Int,
        albumIds: List<VideoAlbumType>,
        targetId: Int? = null,
        callback: Callback<JsonObject>,
    ) {
        val arguments = parametersOf {
            append("video_id", videoId)
            append("owner_id", ownerId)
            append("album_ids", albumIds)
            append("target_id", targetId)
        }
        client.api.call(JsonObject.serializer(), Methods.addToAlbum, arguments, callback)
    }

    /**
     * fromGroup has no default but follows defaulted parameters. A caller that skips any of
     * ownerId, message, attachments or stickerId must therefore pass fromGroup and callback by
     * name. Nothing here checks that a message, attachment or sticker is actually supplied.
     */
    fun createComment(
        videoId: Int,
        ownerId: Int? = null,
        message: String? = null,
        attachments: List<CommentAttachment>? = null,
        stickerId: Int? = null,
        fromGroup: Boolean,
        guid: String? = null,
        callback: Callback<JsonObject>,
    ) {
        val arguments = parametersOf {
            append("video_id", videoId)
            append("owner_id", ownerId)
            append("message", message)
            append("attachments", attachments)
            append("sticker_id", stickerId)
            append("from_group", fromGroup)
            append("guid", guid)
        }
        client.api.call(JsonObject.serializer(), Methods.createComment, arguments, callback)
    }

    /**
     * restore sends the same video_id and owner_id pair, without target_id.
     */
    fun delete(
        videoId: Int,
        ownerId: Int? = null,
        targetId: Int? = null,
        callback: Callback<JsonObject>,
    ) {
        val arguments = parametersOf {
            append("video_id", videoId)
            append("owner_id", ownerId)
            append("target_id", targetId)
        }
        client.api.call(JsonObject.serializer(), Methods.delete, arguments, callback)
    }

    fun deleteAlbum(
        albumId: Int,
        groupId: Int? = null,
        callback: Callback<JsonObject>,
    ) {
        val arguments = parametersOf {
            append("album_id", albumId)
            append("group_id", groupId)
        }
        client.api.call(JsonObject.serializer(), Methods.deleteAlbum, arguments, callback)
    }

    /**
     * restoreComment uses the same two keys. commentId comes first in both, unlike reportComment.
     */
    fun deleteComment(
        commentId: Int,
        ownerId: Int? = null,
        callback: Callback<JsonObject>,
    ) {
        val arguments = parametersOf {
            append("comment_id", commentId)
            append("owner_id", ownerId)
        }
        client.api.call(JsonObject.serializer(), Methods.deleteComment, arguments, callback)
    }

    /**
     * videoId is the only required argument. Several Kotlin names differ from their wire keys:
     * description goes out as "desc", disableComments as "no_comments" and enableRepeat as
     * "repeat". Renaming a key here changes what the server receives.
     */
    fun edit(
        videoId: Int,
        ownerId: Int? = null,
        name: String? = null,
        description: String? = null,
        privacyView: PrivacySettings? = null,
        privacyComment: PrivacySettings? = null,
        disableComments: Boolean? = null,
        enableRepeat: Boolean? = null,
        callback: Callback<JsonObject>,
    ) {
        val arguments = parametersOf {
            append("video_id", videoId)
            append("owner_id", ownerId)
            append("name", name)
            append("desc", description)
            append("privacy_view", privacyView)
            append("privacy_comment", privacyComment)
            append("no_comments", disableComments)
            append("repeat", enableRepeat)
        }
        client.api.call(JsonObject.serializer(), Methods.edit, arguments, callback)
    }

    /**
     * title is required even when only privacy or groupId is meant to change.
     */
    fun editAlbum(
        albumId: Int,
        title: String,
        privacy: PrivacySettings? = null,
        groupId: Int? = null,
        callback: Callback<JsonObject>,
    ) {
        val arguments = parametersOf {
            append("album_id", albumId)
            append("title", title)
            append("privacy", privacy)
            append("group_id", groupId)
        }
        client.api.call(JsonObject.serializer(), Methods.editAlbum, arguments, callback)
    }

    fun editComment(
        commentId: Int,
        ownerId: Int? = null,
        message: String? = null,
        attachments: List<CommentAttachment>? = null,
        callback: Callback<JsonObject>,
    ) {
        val arguments = parametersOf {
            append("comment_id", commentId)
            append("owner_id", ownerId)
            append("message", message)
            append("attachments", attachments)
        }
        client.api.call(JsonObject.serializer(), Methods.editComment, arguments, callback)
    }

    /**
     * count comes before offset here, while getAlbums, getComments and search put offset first.
     * Both are Int, so a positional call copied from one of those methods compiles but silently
     * swaps the two values.
     */
    fun get(
        ownerId: Int? = null,
        videos: List<Media>? = null,
        albumId: Int? = null,
        count: Int,
        offset: Int,
        extended: Boolean,
        callback: Callback<JsonObject>,
    ) {
        // All six keys are appended, so the three optional filters reach append as null when
        // omitted.
        val arguments = parametersOf {
            append("owner_id", ownerId)
            append("videos", videos)
            append("album_id", albumId)
            append("count", count)
            append("offset", offset)
            append("extended", extended)
        }
        client.api.call(JsonObject.serializer(), Methods.get, arguments, callback)
    }

    fun getAlbumById(
        albumId: Int,
        ownerId: Int? = null,
        callback: Callback<JsonObject>,
    ) {
        val arguments = parametersOf {
            append("album_id", albumId)
            append("owner_id", ownerId)
        }
        client.api.call(JsonObject.serializer(), Methods.getAlbumById, arguments, callback)
    }

    /**
     * offset, count, extended and needSystem have no defaults, so every call must give all four.
     */
    fun getAlbums(
        ownerId: Int? = null,
        offset: Int,
        count: Int,
        extended: Boolean,
        needSystem: Boolean,
        callback: Callback<JsonObject>,
    ) {
        val arguments = parametersOf {
            append("owner_id", ownerId)
            append("offset", offset)
            append("count", count)
            append("extended", extended)
            append("need_system", needSystem)
        }
        client.api.call(JsonObject.serializer(), Methods.getAlbums, arguments, callback)
    }

    // Uses the same API method as getAlbumsByVideo
    fun getAlbumsIdsByVideo(
        videoId: Int,
        ownerId: Int,
        targetId: Int? = null,
        callback: Callback<JsonObject>,
    ) {
        // The argument map matches getAlbumsByVideo's except that "extended" is never added. That
        // flag is the only thing separating the two wrappers.
        val arguments = parametersOf {
            append("video_id", videoId)
            append("owner_id", ownerId)
            append("target_id", targetId)
        }
        client.api.call(JsonObject.serializer(), Methods.getAlbumsByVideo, arguments, callback)
    }

    fun getAlbumsByVideo(
        videoId: Int,
        ownerId: Int,
        targetId: Int? = null,
        callback: Callback<JsonObject>,
    ) {
        val arguments = parametersOf {
            append("video_id", videoId)
            append("owner_id", ownerId)
            append("target_id", targetId)
            // extended is fixed to true and callers cannot turn it off. getAlbumsIdsByVideo is the
            // variant without it.
            append("extended", true)
        }
        client.api.call(JsonObject.serializer(), Methods.getAlbumsByVideo, arguments, callback)
    }

    /**
     * needLikes, offset, count, sort, extended and fields are all required, while startCommentId
     * is optional. Nothing here resolves the case where both startCommentId and offset are given;
     * both are sent.
     */
    fun getComments(
        videoId: Int,
        ownerId: Int? = null,
        needLikes: Boolean,
        startCommentId: Int? = null,
        offset: Int,
        count: Int,
        sort: CommentsSort,
        extended: Boolean,
        fields: List<ObjectField>,
        callback: Callback<JsonObject>,
    ) {
        val arguments = parametersOf {
            append("video_id", videoId)
            append("owner_id", ownerId)
            append("need_likes", needLikes)
            append("start_comment_id", startCommentId)
            append("offset", offset)
            append("count", count)
            // The CommentsSort value is passed to append as an enum, so its request form depends
            // on how parametersOf encodes enums.
            append("sort", sort)
            append("extended", extended)
            append("fields", fields)
        }
        client.api.call(JsonObject.serializer(), Methods.getComments, arguments, callback)
    }

    fun removeFromAlbum(
        videoId: Int,
        ownerId: Int,
        albumIds: List<VideoAlbumType>,
        targetId: Int? = null,
        callback: Callback<JsonObject>,
    ) {
        // Same keys and types as addToAlbum, reaching the removeFromAlbum method instead.
        val arguments = parametersOf {
            append("video_id", videoId)
            append("owner_id", ownerId)
            append("album_ids", albumIds)
            append("target_id", targetId)
        }
        client.api.call(JsonObject.serializer(), Methods.removeFromAlbum, arguments, callback)
    }

    /**
     * before and after are both optional Ints. This method neither requires one of them nor
     * rejects both; it forwards whatever is given.
     */
    fun reorderAlbums(
        albumId: Int,
        before: Int? = null,
        after: Int? = null,
        ownerId: Int? = null,
        callback: Callback<JsonObject>,
    ) {
        val arguments = parametersOf {
            append("album_id", albumId)
            append("before", before)
            append("after", after)
            append("owner_id", ownerId)
        }
        client.api.call(JsonObject.serializer(), Methods.reorderAlbums, arguments, callback)
    }

    /**
     * Unlike reorderAlbums, before and after here are Media values rather than Ints. ownerId and
     * albumId are required, while targetId is optional.
     */
    fun reorderVideos(
        videoId: Int,
        ownerId: Int,
        albumId: Int,
        before: Media? = null,
        after: Media? = null,
        targetId: Int? = null,
        callback: Callback<JsonObject>,
    ) {
        val arguments = parametersOf {
            append("video_id", videoId)
            append("owner_id", ownerId)
            append("album_id", albumId)
            append("before", before)
            append("after", after)
            append("target_id", targetId)
        }
        client.api.call(JsonObject.serializer(), Methods.reorderVideos, arguments, callback)
    }

    /**
     * reason is the same PostReportComplaintType used by reportComment. comment and searchQuery
     * are optional and appended even when null.
     */
    fun report(
        videoId: Int,
        ownerId: Int,
        reason: PostReportComplaintType,
        comment: String? = null,
        searchQuery: String? = null,
        callback: Callback<JsonObject>,
    ) {
        val arguments = parametersOf {
            append("video_id", videoId)
            append("owner_id", ownerId)
            append("reason", reason)
            append("comment", comment)
            append("search_query", searchQuery)
        }
        client.api.call(JsonObject.serializer(), Methods.report, arguments, callback)
    }

    /**
     * ownerId comes before commentId here, the reverse of deleteComment and restoreComment. Both
     * are Int, so positional calls can swap them without a compile error.
     */
    fun reportComment(
        ownerId: Int,
        commentId: Int,
        reason: PostReportComplaintType,
        callback: Callback<JsonObject>,
    ) {
        val arguments = parametersOf {
            append("owner_id", ownerId)
            append("comment_id", commentId)
            append("reason", reason)
        }
        client.api.call(JsonObject.serializer(), Methods.reportComment, arguments, callback)
    }

    fun restore(
        videoId: Int,
        ownerId: Int? = null,
        callback: Callback<JsonObject>,
    ) {
        val arguments = parametersOf {
            append("video_id", videoId)
            append("owner_id", ownerId)
        }
        client.api.call(JsonObject.serializer(), Methods.restore, arguments, callback)
    }

    fun restoreComment(
        commentId: Int,
        ownerId: Int? = null,
        callback: Callback<JsonObject>,
    ) {
        val arguments = parametersOf {
            append("comment_id", commentId)
            append("owner_id", ownerId)
        }
        client.api.call(JsonObject.serializer(), Methods.restoreComment, arguments, callback)
    }

    /**
     * Eight of the twelve options are required with no defaults, so callers pass all of the
     * booleans and both privacy settings. Wire keys differ from the Kotlin names: publishOnWall
     * goes out as "wallpost", disableComments as "no_comments", enableRepeat as "repeat" and
     * enableCompression as "compression".
     */
    fun save(
        name: String? = null,
        description: String? = null,
        isPrivate: Boolean,
        publishOnWall: Boolean,
        link: String? = null,
        groupId: Int? = null,
        albumId: VideoAlbumType? = null,
        privacyView: PrivacySettings,
        privacyComment: PrivacySettings,
        disableComments: Boolean,
        enableRepeat: Boolean,
        enableCompression: Boolean,
        callback: Callback<JsonObject>,
    ) {
        // Unlike edit, the description here is sent under "description".
        val arguments = parametersOf {
            append("name", name)
            append("description", description)
            append("is_private", isPrivate)
            append("wallpost", publishOnWall)
            append("link", link)
            append("group_id", groupId)
            // album_id carries a VideoAlbumType in this method, whereas the album methods above
            // send a plain Int under the same key.
            append("album_id", albumId)
            append("privacy_view", privacyView)
            append("privacy_comment", privacyComment)
            append("no_comments", disableComments)
            append("repeat", enableRepeat)
            append("compression", enableCompression)
        }
        client.api.call(JsonObject.serializer(), Methods.save, arguments, callback)
    }

    /**
     * query is sent as "q", onlyHd as "hd", disableSafeSearch as "adult", longerThan as "longer"
     * and shorterThan as "shorter". Nothing checks that longerThan is below shorterThan; both
     * values go through as given.
     */
    fun search(
        query: String,
        sort: VideoSearchSort,
        onlyHd: Boolean,
        disableSafeSearch: Boolean,
        filters: List<VideoSearchFilter>? = null,
        searchOwn: Boolean,
        offset: Int,
        count: Int,
        longerThan: Int? = null,
        shorterThan: Int? = null,
        extended: Boolean,
        callback: Callback<JsonObject>,
    ) {
        val arguments = parametersOf {
            append("q", query)
            append("sort", sort)
            append("hd", onlyHd)
            append("adult", disableSafeSearch)
            // filters may be null or a list of VideoSearchFilter values; either way it is appended
            // as one entry.
            append("filters", filters)
            append("search_own", searchOwn)
            append("offset", offset)
            append("count", count)
            append("longer", longerThan)
            append("shorter", shorterThan)
            append("extended", extended)
        }
        client.api.call(JsonObject.serializer(), Methods.search, arguments, callback)
    }

    /**
     * Holds one compile-time constant per remote method. Because it is private, these names are
     * reachable only through the wrappers above. Each constant is built from the prefix, so
     * changing the prefix renames every method at once.
     */
    private object Methods {
        /**
         * Shared prefix for every method name. For example, "${prefix}add" becomes "video.add". Each
         * constant is passed to client.api.call as the method name, so it must match that name
         * exactly.
         */
        private const val prefix = "video."

        const val add = "${prefix}add"
        const val addAlbum = "${prefix}addAlbum"
        const val addToAlbum = "${prefix}addToAlbum"
        const val createComment = "${prefix}createComment"
        const val delete = "${prefix}delete"
        const val deleteAlbum = "${prefix}deleteAlbum"
        const val deleteComment = "${prefix}deleteComment"
        const val edit = "${prefix}edit"
        const val editAlbum = "${prefix}editAlbum"
        const val editComment = "${prefix}editComment"
        const val get = "${prefix}get"
        const val getAlbumById = "${prefix}getAlbumById"
        const val getAlbums = "${prefix}getAlbums"
        /**
         * This one constant serves both getAlbumsByVideo and getAlbumsIdsByVideo, so editing it
         * changes the endpoint of both wrappers together.
         */
        const val getAlbumsByVideo = "${prefix}getAlbumsByVideo"
        const val getComments = "${prefix}getComments"
        const val removeFromAlbum = "${prefix}removeFromAlbum"
        const val reorderAlbums = "${prefix}reorderAlbums"
        const val reorderVideos = "${prefix}reorderVideos"
        const val report = "${prefix}report"
        const val reportComment = "${prefix}reportComment"
        const val restore = "${prefix}restore"
        const val restoreComment = "${prefix}restoreComment"
        const val save = "${prefix}save"
        const val search = "${prefix}search"
    }
}
