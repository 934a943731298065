/*
 * Builds VK API requests for the video section. Each public method takes a Methods constant as the
 * method name, calls call on it, and in the block appends one key-value pair per argument under a
 * wire name chosen here. The wire name sometimes differs from the Kotlin parameter name. VideoApi
 * declares no fields, so its methods can be called in any order and as often as needed. add
 * returns an Int request, save a VideoSaveResponse request, and every other method a raw
 * JsonObject for the caller to read.
 */
package com.github.gardaza.vksdk.vkapi.methods.video

import com.github.gardaza.sdk.clients.Client
import com.github.gardaza.sdk.objects.models.PrivacySettings
import com.github.gardaza.vksdk.vkapi.VkApiRequest
import com.github.gardaza.sdk.vkapi.methods.CommentAttachment
import com.github.gardaza.sdk.vkapi.methods.CommentsSort
import com.github.gardaza.sdk.vkapi.methods.Media
import com.github.gardaza.vksdk.vkapi.methods.MethodsContext
import com.github.gardaza.vksdk.vkapi.methods.ObjectField
import com.github.gardaza.vksdk.vkapi.methods.PostReportComplaintType
import com.github.gardaza.vksdk.vkapi.methods.VideoAlbumType
import com.github.gardaza.vksdk.vkapi.methods.VideoSearchFilter
import com.github.gardaza.vksdk.vkapi.methods.VideoSearchSort
import kotlinx.serialization.json.JsonObject

/**
 * The client is not stored here; it goes straight to MethodsContext, the only place this class
 * uses it.
 */
public class VideoApi(
    client: Client,
) : MethodsContext(client) {
    /**
     * This is the only method typed VkApiRequest<Int>. targetId defaults to null and is still
     * handed to append, so what a null value does on the wire is up to append.
     */
    public fun add(
        videoId: Int,
        ownerId: Int,
        targetId: Int? = null,
    ): VkApiRequest<Int> = Methods.add.call {
        append("video_id", videoId)
        append("owner_id", ownerId)
        append("target_id", targetId)
    }

    public fun addAlbum(
        title: String,
        privacy: PrivacySettings,
        groupId: Int? = null,
    ): VkApiRequest<JsonObject> = Methods.addAlbum.call {
        append("title", title)
        // PrivacySettings is appended as an object, so its encoding into a request value depends
        // on append, not on this method.
        append("privacy", privacy)
        append("group_id", groupId)
    }

    public fun addToAlbum(
        videoId: Int,
        ownerId: Int,
        albumIds: List<VideoAlbumType>,
        targetId: Int? = null,
    ): VkApiRequest<JsonObject> = Methods.addToAlbum.call {
        append("video_id", videoId)
        append("owner_id", ownerId)
        // The whole list goes under one album_ids key; any joining of the items into a single
        // value is left to append.
        append("album_ids", albumIds)
        append("target_id", targetId)
    }

    /**
     * fromGroup has no default even though it follows defaulted parameters, so callers must pass
     * it by name or supply every earlier argument. Nothing here checks that at least one of
     * message, attachments or stickerId is set.
     */
    public fun createComment(
        videoId: Int,
        ownerId: Int? = null,
        message: String? = null,
        attachments: List<CommentAttachment>? = null,
        stickerId: Int? = null,
        fromGroup: Boolean,
        guid: String? = null,
    ): VkApiRequest<JsonObject> = Methods.createComment.call {
        append("video_id", videoId)
        append("owner_id", ownerId)
        append("message", message)
        append("attachments", attachments)
        append("sticker_id", stickerId)
        append("from_group", fromGroup)
        append("guid", guid)
    }

    /**
     * Takes the same three keys as add, but here ownerId is optional while add requires it.
     */
    public fun `delete`(
        videoId: Int,
        ownerId: Int? = null,
        targetId: Int? = null,
    ): VkApiRequest<JsonObject> = Methods.delete.call {
        append("video_id", videoId)
        append("owner_id", ownerId)
        append("target_id", targetId)
    }

    public fun deleteAlbum(albumId: Int, groupId: Int? = null): VkApiRequest<JsonObject> =
        Methods.deleteAlbum.call {
            append("album_id", albumId)
            append("group_id", groupId)
        }

    public fun deleteComment(commentId: Int, ownerId: Int? = null): VkApiRequest<JsonObject> =
        Methods.deleteComment.call {
            append("comment_id", commentId)
            append("owner_id", ownerId)
        }

    /**
     * Every field except videoId defaults to null, so an edit call can carry just the fields being
     * changed, each passed to append as given.
     */
    public fun edit(
        videoId: Int,
        ownerId: Int? = null,
        name: String? = null,
        description: String? = null,
        privacyView: PrivacySettings? = null,
        privacyComment: PrivacySettings? = null,
        disableComments: Boolean? = null,
        enableRepeat: Boolean? = null,
    ): VkApiRequest<JsonObject> = Methods.edit.call {
        append("video_id", videoId)
        append("owner_id", ownerId)
        append("name", name)
        // The wire key here is desc, while save sends its description under description, so the
        // two cannot share one key when either is changed.
        append("desc", description)
        append("privacy_view", privacyView)
        append("privacy_comment", privacyComment)
        // disableComments travels as no_comments and enableRepeat as repeat, the same keys that
        // save uses.
        append("no_comments", disableComments)
        append("repeat", enableRepeat)
    }

    /**
     * The title is required even when only privacy or groupId is meant to change.
     */
    public fun editAlbum(
        albumId: Int,
        title: String,
        privacy: PrivacySettings? = null,
        groupId: Int? = null,
    ): VkApiRequest<JsonObject> = Methods.editAlbum.call {
        append("album_id", albumId)
        append("title", title)
        append("privacy", privacy)
        append("group_id", groupId)
    }

    public fun editComment(
        commentId: Int,
        ownerId: Int? = null,
        message: String? = null,
        attachments: List<CommentAttachment>? = null,
    ): VkApiRequest<JsonObject> = Methods.editComment.call {
        append("comment_id", commentId)
        append("owner_id", ownerId)
        append("message", message)
        append("attachments", attachments)
    }

    /**
     * count and offset have no defaults, so every call states its paging. count comes before
     * offset here, the reverse of getAlbums.
     */
    public fun `get`(
        ownerId: Int? = null,
        videos: List<Media>? = null,
        albumId: Int? = null,
        count: Int,
        offset: Int,
        extended: Boolean,
    ): VkApiRequest<JsonObject> = Methods.get.call {
        append("owner_id", ownerId)
        append("videos", videos)
        append("album_id", albumId)
        append("count", count)
        append("offset", offset)
        append("extended", extended)
    }

    public fun getAlbumById(albumId: Int, ownerId: Int? = null): VkApiRequest<JsonObject> =
        Methods.getAlbumById.call {
            append("album_id", albumId)
            append("owner_id", ownerId)
        }

    /**
     * offset is declared before count, the opposite of get. A positional call such as
     * getAlbums(null, 10, 20, ...) sends offset 10 and count 20, and swapping them compiles
     * without error.
     */
    public fun getAlbums(
        ownerId: Int? = null,
        offset: Int,
        count: Int,
        extended: Boolean,
        needSystem: Boolean,
    ): VkApiRequest<JsonObject> = Methods.getAlbums.call {
        append("owner_id", ownerId)
        append("offset", offset)
        append("count", count)
        append("extended", extended)
        append("need_system", needSystem)
    }

    // Uses the same API method as getAlbumsByVideo.
    public fun getAlbumsIdsByVideo(
        videoId: Int,
        ownerId: Int,
        targetId: Int? = null,
    ): VkApiRequest<JsonObject> = Methods.getAlbumsByVideo.call {
        // No extended key is appended, and that is the only difference from getAlbumsByVideo.
        append("video_id", videoId)
        append("owner_id", ownerId)
        append("target_id", targetId)
    }

    public fun getAlbumsByVideo(
        videoId: Int,
        ownerId: Int,
        targetId: Int? = null,
    ): VkApiRequest<JsonObject> = Methods.getAlbumsByVideo.call {
        append("video_id", videoId)
        append("owner_id", ownerId)
        append("target_id", targetId)
        // extended is fixed to true rather than exposed as a parameter, and this line alone sets
        // the method apart from getAlbumsIdsByVideo.
        append("extended", true)
    }

    /**
     * startCommentId and offset are both appended when given, and this method chooses no
     * precedence between them. fields is a required list, so callers pass an empty list to ask for
     * none.
     */
    public fun getComments(
        videoId: Int,
        ownerId: Int? = null,
        needLikes: Boolean,
        startCommentId: Int? = null,
        offset: Int,
        count: Int,
        sort: CommentsSort,
        extended: Boolean,
        fields: List<ObjectField>,
    ): VkApiRequest<JsonObject> = Methods.getComments.call {
        append("video_id", videoId)
        append("owner_id", ownerId)
        append("need_likes", needLikes)
        append("start_comment_id", startCommentId)
        append("offset", offset)
        append("count", count)
        append("sort", sort)
        append("extended", extended)
        append("fields", fields)
    }

    /**
     * Sends exactly the same keys as addToAlbum, so the two stay symmetric if a key is renamed.
     */
    public fun removeFromAlbum(
        videoId: Int,
        ownerId: Int,
        albumIds: List<VideoAlbumType>,
        targetId: Int? = null,
    ): VkApiRequest<JsonObject> = Methods.removeFromAlbum.call {
        append("video_id", videoId)
        append("owner_id", ownerId)
        append("album_ids", albumIds)
        append("target_id", targetId)
    }

    /**
     * before and after are both optional and nothing here stops a call from passing both or
     * neither.
     */
    public fun reorderAlbums(
        albumId: Int,
        before: Int? = null,
        after: Int? = null,
        ownerId: Int? = null,
    ): VkApiRequest<JsonObject> = Methods.reorderAlbums.call {
        append("album_id", albumId)
        append("before", before)
        append("after", after)
        append("owner_id", ownerId)
    }

    /**
     * Unlike reorderAlbums, before and after are Media values rather than Ints, so how they appear
     * on the wire follows how append handles Media.
     */
    public fun reorderVideos(
        videoId: Int,
        ownerId: Int,
        albumId: Int,
        before: Media? = null,
        after: Media? = null,
        targetId: Int? = null,
    ): VkApiRequest<JsonObject> = Methods.reorderVideos.call {
        append("video_id", videoId)
        append("owner_id", ownerId)
        append("album_id", albumId)
        append("before", before)
        append("after", after)
        append("target_id", targetId)
    }

    /**
     * reason uses the same PostReportComplaintType as reportComment, so a new complaint type
     * affects both methods.
     */
    public fun report(
        videoId: Int,
        ownerId: Int,
        reason: PostReportComplaintType,
        comment: String? = null,
        searchQuery: String? = null,
    ): VkApiRequest<JsonObject> = Methods.report.call {
        append("video_id", videoId)
        append("owner_id", ownerId)
        append("reason", reason)
        append("comment", comment)
        append("search_query", searchQuery)
    }

    /**
     * ownerId comes before commentId here, the reverse of deleteComment and restoreComment, which
     * matters for positional calls.
     */
    public fun reportComment(
        ownerId: Int,
        commentId: Int,
        reason: PostReportComplaintType,
    ): VkApiRequest<JsonObject> = Methods.reportComment.call {
        append("owner_id", ownerId)
        append("comment_id", commentId)
        append("reason", reason)
    }

    /**
     * Mirrors delete but takes no targetId.
     */
    public fun restore(videoId: Int, ownerId: Int? = null): VkApiRequest<JsonObject> =
        Methods.restore.call {
            append("video_id", videoId)
            append("owner_id", ownerId)
        }

    public fun restoreComment(commentId: Int, ownerId: Int? = null): VkApiRequest<JsonObject> =
        Methods.restoreComment.call {
            append("comment_id", commentId)
            append("owner_id", ownerId)
        }

    /**
     * The return type is VideoSaveResponse instead of JsonObject. isPrivate and publishOnWall are
     * required, and the last three flags default to false.
     */
    public fun save(
        name: String? = null,
        description: String? = null,
        isPrivate: Boolean,
        publishOnWall: Boolean,
        link: String? = null,
        groupId: Int? = null,
        albumId: VideoAlbumType? = null,
        privacyView: PrivacySettings? = null,
        privacyComment: PrivacySettings? = null,
        disableComments: Boolean = false,
        enableRepeat: Boolean = false,
        enableCompression: Boolean = false,
    ): VkApiRequest<VideoSaveResponse> = Methods.save.call {
        append("name", name)
        append("description", description)
        append("is_private", isPrivate)
        // publishOnWall is sent under the key wallpost.
        append("wallpost", publishOnWall)
        append("link", link)
        append("group_id", groupId)
        // albumId is a VideoAlbumType here, while the album ids of editAlbum, deleteAlbum and the
        // other methods are plain Ints.
        append("album_id", albumId)
        append("privacy_view", privacyView)
        append("privacy_comment", privacyComment)
        // These three flags are passed to append on every call, including their false defaults,
        // unlike the nullable fields above them.
        append("no_comments", disableComments)
        append("repeat", enableRepeat)
        append("compression", enableCompression)
    }

    /**
     * Most wire keys here are shorter than the Kotlin names: query becomes q, onlyHd becomes hd,
     * and longerThan and shorterThan become longer and shorter.
     */
    public fun search(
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
    ): VkApiRequest<JsonObject> = Methods.search.call {
        append("q", query)
        append("sort", sort)
        append("hd", onlyHd)
        // disableSafeSearch is sent under the key adult.
        append("adult", disableSafeSearch)
        append("filters", filters)
        append("search_own", searchOwn)
        append("offset", offset)
        append("count", count)
        append("longer", longerThan)
        append("shorter", shorterThan)
        append("extended", extended)
    }

    /**
     * Holds the full method name for each public method as a constant, and every constant except
     * save is sent as a JsonObject request by a method above. getAlbumsByVideo serves two public
     * methods, so changing it changes both requests.
     */
    private object Methods {
        private const val prefix: String = "video."

        public const val add: String = "video.add"

        public const val addAlbum: String = "video.addAlbum"

        public const val addToAlbum: String = "video.addToAlbum"

        public const val createComment: String = "video.createComment"

        public const val delete: String = "video.delete"

        public const val deleteAlbum: String = "video.deleteAlbum"

        public const val deleteComment: String = "video.deleteComment"

        public const val edit: String = "video.edit"

        public const val editAlbum: String = "video.editAlbum"

        public const val editComment: String = "video.editComment"

        public const val `get`: String = "video.get"

        public const val getAlbumById: String = "video.getAlbumById"

        public const val getAlbums: String = "video.getAlbums"

        public const val getAlbumsByVideo: String = "video.getAlbumsByVideo"

        public const val getComments: String = "video.getComments"

        public const val removeFromAlbum: String = "video.removeFromAlbum"

        public const val reorderAlbums: String = "video.reorderAlbums"

        public const val reorderVideos: String = "video.reorderVideos"

        public const val report: String = "video.report"

        public const val reportComment: String = "video.reportComment"

        public const val restore: String = "video.restore"

        public const val restoreComment: String = "video.restoreComment"

        public const val save: String = "video.save"

        public const val search: String = "video.search"
    }
}
