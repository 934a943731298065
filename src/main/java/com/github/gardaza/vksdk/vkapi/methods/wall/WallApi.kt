package com.github.gardaza.vksdk.vkapi.methods.wall

import com.github.gardaza.sdk.clients.Client
import com.github.gardaza.vksdk.vkapi.VkApiRequest
import com.github.gardaza.sdk.vkapi.methods.CommentAttachment
import com.github.gardaza.sdk.vkapi.methods.CommentsSort
import com.github.gardaza.vksdk.vkapi.methods.LinkButtonType
import com.github.gardaza.vksdk.vkapi.methods.MessageAttachment
import com.github.gardaza.vksdk.vkapi.methods.MethodsContext
import com.github.gardaza.vksdk.vkapi.methods.ObjectField
import com.github.gardaza.vksdk.vkapi.methods.PostReportComplaintType
import com.github.gardaza.vksdk.vkapi.methods.WallPostFilter
import io.ktor.util.date.GMTDate
import kotlinx.serialization.json.JsonObject

/**
 * Class for groups of VK wall methods.
 *
 *@param client link to current client
 */
class WallApi(client: Client) : MethodsContext(client) {
    /**
     * Full VK method names, each built from the "wall." prefix and the method name, so
     * closeComments becomes "wall.closeComments". Both createComment overloads use one name here,
     * and so do getById and getByIdExtended.
     */
    private object Methods {
        private val prefix = "wall."
        val closeComments = prefix + "closeComments"
        val createComment = prefix + "createComment"
        val delete = prefix + "delete"
        val deleteComment = prefix + "deleteComment"
        val edit = prefix + "edit"
        val editAdsStealth = prefix + "editAdsStealth"
        val editComment = prefix + "editComment"
        val get = prefix + "get"
        val getById = prefix + "getById"
        val getComment = prefix + "getComment"
        val getComments = prefix + "getComments"
        val getReposts = prefix + "getReposts"
        val openComments = prefix + "openComments"
        val pin = prefix + "pin"
        val post = prefix + "post"
        val postAdsStealth = prefix + "postAdsStealth"
        val reportComment = prefix + "reportComment"
        val reportPost = prefix + "reportPost"
        val repost = prefix + "repost"
        val restore = prefix + "restore"
        val restoreComment = prefix + "restoreComment"
        val search = prefix + "search"
        val unpin = prefix + "unpin"
    }

    /**
        Allows to close comments.
        @param ownerId Community ID if post was published on behalf of the community.
     *
        @param postId Post ID.
     */
    fun closeComments(
        ownerId: Int,
        postId: Int,
    ): VkApiRequest<JsonObject> = Methods.closeComments.call {
        // Unlike most methods here, ownerId is not optional, and both ids are always sent.
        append("owner_id", ownerId.toString())
        append("post_id", postId.toString())
    }

    /**
        Adds a comment to a post on a user wall or community wall.
        @param postId Post ID on the wall.
     *
        @param ownerId ID of the user or community that owns the wall. By default, the current user ID.
     *
        @param fromGroup Group ID under which the comment will be published (if posting to a community).
     *
        @param message (Required if 'attachments' is not set.) Comment text.
     *
        @param replyToCommentId ID of a comment on a post on the wall, in reply to
     * which this comment is created.
     *
        @param attachments (Required if 'message' is not set.) List of objects attached to the post, in the
     * following format: "<owner_id>_<media_id>,<owner_id>_<media_id>, ...", '' — type of media attachment:
     *         <b> photo</b> — photo,
     *
        <b> video</b> — video,
     *
        <b> audio</b> — audio,
     *
        <b> doc</b> — document,
     *
        '' — media attachment ID.
     *
        Example: "photo100172_166443618,photo66748_265827614"
     *
        @param stickerId Sticker ID.
     *
        @param guid unique identifier to avoid repeated comments.
     */
    fun createComment(
        postId: Int,
        ownerId: Int? = null,
        fromGroup: Int = 0,
        message: String? = null,
        replyToCommentId: Int? = null,
        attachments: List<CommentAttachment>? = null,
        stickerId: Int? = null,
        guid: String? = null,
    ): VkApiRequest<JsonObject> =
        Methods.createComment.call {
            // This overload takes comment attachments and always sends from_group. With the
            // default of 0, the parameter still goes out as "0". Any null argument leaves its
            // parameter out of the request entirely.
            append("post_id", postId.toString())
            ownerId?.let { append("owner_id", it.toString()) }
            append("from_group", fromGroup.toString())
            message?.let { append("message", it) }
            replyToCommentId?.let { append("reply_to_comment", it.toString()) }
            // The attachments are joined with commas, using each item's toString. An empty list is
            // not null, so it still sends the attachments parameter, as an empty string.
            attachments?.let { append("attachments", it.joinToString(",")) }
            stickerId?.let { append("sticker_id", it.toString()) }
            guid?.let { append("guid", it) }
        }

    /**
        Adds a comment to a post on a user wall or community wall.
        @param postId Post ID on the wall.
     *
        @param ownerId ID of the user or community that owns the wall. By default, the current user ID.
     *
        @param message (Required if 'attachments' is not set.) Comment text.
     *
        @param replyToCommentId ID of a comment on a post on the wall, in reply to
     * which this comment is created.
     *
        @param attachments (Required if 'message' is not set.) List of objects attached to the post, in the
     * following format: "<owner_id>_<media_id>,<owner_id>_<media_id>, ...", '' — type of media attachment:
     *         <b> photo</b> — photo,
     *
        <b> video</b> — video,
     *
        <b> audio</b> — audio,
     *
        <b> doc</b> — document,
     *
        '' — media attachment ID.
     *
        Example: "photo100172_166443618,photo66748_265827614"
     *
        @param stickerId Sticker ID.
     *
        @param guid unique identifier to avoid repeated comments.
     */
    fun createComment(
        postId: Int,
        ownerId: Int? = null,
        message: String? = null,
        replyToCommentId: Int? = null,
        attachments: List<MessageAttachment>? = null,
        stickerId: Int? = null,
        guid: String? = null,
    ): VkApiRequest<JsonObject> =
        Methods.createComment.call {
            // This overload takes message attachments and never sends from_group. Apart from that,
            // it builds the same request as the overload above.
            append("post_id", postId.toString())
            ownerId?.let { append("owner_id", it.toString()) }
            message?.let { append("message", it) }
            replyToCommentId?.let { append("reply_to_comment", it.toString()) }
            attachments?.let { append("attachments", it.joinToString(",")) }
            stickerId?.let { append("sticker_id", it.toString()) }
            guid?.let { append("guid", it) }
        }

    /**
        Deletes a post from a user wall or community wall.
        @param postId ID of the post to be deleted.
     *
        @param ownerId ID of the user or community that owns the wall. By default, the current user ID.
     */
    fun delete(
        postId: Int,
        ownerId: Int? = null,
    ): VkApiRequest<JsonObject> = Methods.delete.call {
        append("post_id", postId.toString())
        ownerId?.let { append("owner_id", it.toString()) }
    }

    /**
        Deletes a comment on a post on a user wall or community wall.
        @param commentId ID of the comment to be deleted.
     *
        @param ownerId ID of the user or community that owns the wall. By default, the current user ID.
     */
    fun deleteComment(
        commentId: Int,
        ownerId: Int? = null,
    ): VkApiRequest<JsonObject> = Methods.deleteComment.call {
        append("comment_id", commentId.toString())
        ownerId?.let { append("owner_id", it.toString()) }
    }

    /**
        Edits a post on a user wall or community wall.
        @param postId Post ID.
     *
        @param ownerId ID of the user or community that owns the wall. By default, current user ID. Use a negative value to designate a community ID.
     *
        @param friendsOnly  1 — post will be available to friends only,
     *
         0 — post will be available to all users.
     *
        @param message (Required if 'attachments' is not set.) Text of the post.
     *
        @param attachments (Required if 'message' is not set.) List of objects attached to the post, in the following format: "<owner_id>_<media_id>,<owner_id>_<media_id>",
     *         '' — Type of media attachment: 'photo' — photo, 'video' — video, 'audio' — audio, 'doc' — document,
     *         '' — Media attachment owner ID.
     *         '' — Media attachment ID.
     *         Example: "photo100172_166443618,photo66748_265827614"
     *
        @param attachmentLink URL of the link attached to the post. URL must be attached to the post itself, not to the comment.
     *
        @param servicesForExport If you want to post the content to an external social network (e.g., Facebook, Twitter), use this parameter to select the service for the posting.
     *
        @param signed 1 — post will be signed with the name of the posting user, (only for posts in communities with 'from_group' set to '1')
     *
         0 — post will not be signed
     *
        @param publishDate Publication date. If used, posting will be delayed until the set time.
     *
        @param latitude Geographical latitude of a check-in, in degrees (from -90 to 90).
     *
        @param longitude Geographical longitude of a check-in, in degrees (from -180 to 180).
     *
        @param placeId ID of the location where the user was tagged.
     *
        @param markAsAds False disable markAsAds
     *
        @param closeComments False disable close comments
     *
        @param posterBackgroundId Poster background ID.
     */
    fun edit(
        postId: Int,
        ownerId: Int? = null,
        friendsOnly: Boolean? = null,
        message: String? = null,
        attachments: List<MessageAttachment>? = null,
        attachmentLink: String? = null,
        servicesForExport: List<String>? = null,
        signed: Boolean? = null,
        publishDate: GMTDate? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        placeId: Int? = null,
        markAsAds: Boolean? = null,
        closeComments: Boolean? = null,
        posterBackgroundId: Int? = null,
    ): VkApiRequest<JsonObject> =
        Methods.edit.call {
            // Only post_id is required here. Every other argument defaults to null, and a null
            // argument adds nothing, so an edit sends only the fields the caller passes.
            append("post_id", postId.toString())
            ownerId?.let { append("owner_id", it.toString()) }
            // Booleans go out as "1" or "0", matching the flag values described above. A null
            // friendsOnly sends nothing.
            friendsOnly?.let { append("friends_only", if (it) "1" else "0") }
            message?.let { append("message", it) }
            // the attached link is sent together with the other attachments
            (attachments?.joinToString(",") append attachmentLink)?.let { append("attachments", it) }
            servicesForExport?.let { append("services", it.joinToString(",")) }
            signed?.let { append("signed", if (it) "1" else "0") }
            // GMTDate.timestamp is in milliseconds and publish_date is sent in Unix seconds.
            // Integer division drops the remainder, so 90_500 ms goes out as "90".
            publishDate?.let { append("publish_date", (it.timestamp / 1000).toString()) }
            latitude?.let { append("lat", it.toString()) }
            longitude?.let { append("long", it.toString()) }
            placeId?.let { append("place_id", it.toString()) }
            markAsAds?.let { append("mark_as_ads", if (it) "1" else "0") }
            closeComments?.let { append("close_comments", if (it) "1" else "0") }
            posterBackgroundId?.let { append("poster_bkg_id", it.toString()) }
        }

    /**
        Edits a hidden ads post on a user wall or community wall.
        @param postId Post ID.
     *
        @param ownerId ID of the user or community that owns the wall. By default, current user ID. Use a negative value to designate a community ID.
     *
        @param message (Required if 'attachments' is not set.) Text of the post.
     *
        @param attachments (Required if 'message' is not set.) List of objects attached to the post, in the following format: "<owner_id>_<media_id>,<owner_id>_<media_id>",
     *         '' — Type of media attachment: 'photo' — photo, 'video' — video, 'audio' — audio, 'doc' — document,
     *         '' — Media attachment owner ID.
     *         '' — Media attachment ID.
     *         Example: "photo100172_166443618,photo66748_265827614"
     *
        @param attachmentLink URL of the link attached to the post. URL must be attached to the post itself, not to the comment.
     *
        @param signed 1 — post will be signed with the name of the posting user, (only for posts in communities with 'from_group' set to '1')
     *
         0 — post will not be signed
     *
        @param latitude Geographical latitude of a check-in, in degrees (from -90 to 90).
     *
        @param longitude Geographical longitude of a check-in, in degrees (from -180 to 180).
     *
        @param placeId ID of the location where the user was tagged.
     *
        @param linkButton Link button ID
     *
        @param linkTitle Link title
     *
        @param linkImage Link image url
     */
    fun editAdsStealth(
        postId: Int,
        ownerId: Int? = null,
        message: String? = null,
        attachments: List<MessageAttachment>? = null,
        attachmentLink: String? = null,
        signed: Boolean,
        latitude: Double? = null,
        longitude: Double? = null,
        placeId: Int? = null,
        linkButton: LinkButtonType? = null,
        linkTitle: String? = null,
        linkImage: String? = null,
    ): VkApiRequest<JsonObject> =
        Methods.editAdsStealth.call {
            append("post_id", postId.toString())
            ownerId?.let { append("owner_id", it.toString()) }
            message?.let { append("message", it) }
            (attachments?.joinToString(",") append attachmentLink)?.let { append("attachments", it) }
            // Unlike in edit, signed has no default here and is always sent as "1" or "0".
            append("signed", if (signed) "1" else "0")
            latitude?.let { append("lat", it.toString()) }
            longitude?.let { append("long", it.toString()) }
            placeId?.let { append("place_id", it.toString()) }
            // The value property of the button type is sent.
            linkButton?.let { append("link_button", it.value) }
            linkTitle?.let { append("link_title", it) }
            linkImage?.let { append("link_image", it) }
        }

    /**
        Edits a comment on a user wall or community wall.
        @param commentId Comment ID.
     *
        @param ownerId ID of the user or community that owns the wall. By default, current user ID. Use a negative value to designate a community ID.
     *
        @param message New comment text.
     *
        @param attachments List of objects attached to the post, in the following format:(<owner ID>_<media ID>), '' — Type of media attachment: 'photo' — a photo 'video' — a video 'audio' — an audio file 'doc' — a document. '' — Media attachment owner ID. '' — Media attachment ID. Example: photo100172_166443618
     */
    fun editComment(
        commentId: Int,
        ownerId: Int? = null,
        message: String? = null,
        attachments: List<CommentAttachment>? = null,
    ): VkApiRequest<JsonObject> =
        Methods.editComment.call {
            append("comment_id", commentId.toString())
            ownerId?.let { append("owner_id", it.toString()) }
            message?.let { append("message", it) }
            attachments?.let { append("attachments", it.joinToString(",")) }
        }

    /**
        Returns a list of posts on a user wall or community wall.
        @param ownerId ID of the user or community that owns the wall. By default, current user ID. Use a negative value to designate a community ID.
     *         Example: -1 — community with ID 1
     *
        @param offset Offset needed to return a specific subset of posts.
     *
        @param count Number of posts to return.
     *
        @param filter postponed — scheduled posts, returned only for calls with an 'access_token' suggested — suggested posts on the community wall, returned only for calls with an 'access_token'
     *
        @param extended 1 — to return combined data.
     *
        @param fields Additional fields to return.
     */
    fun get(
        ownerId: Int? = null,
        offset: Int,
        count: Int,
        filter: WallPostFilter,
        extended: Boolean,
        fields: List<ObjectField>,
    ): VkApiRequest<JsonObject> = Methods.get.call {
        // Only ownerId may be left out. filter, extended and fields are always sent, and an empty
        // fields list sends an empty string.
        ownerId?.let { append("owner_id", it.toString()) }
        append("offset", offset.toString())
        append("count", count.toString())
        append("filter", filter.value)
        append("extended", if (extended) "1" else "0")
        // Each field contributes its value string, and the values are joined with commas.
        append("fields", fields.joinToString(",") { it.value })
    }

    /**
        Returns a list of posts from user or community walls by their IDs.
        @param posts Map of owner ID (user or community) to the IDs of its posts.
     *
        @param copyHistoryDepth Depth of the repost history to return.
     */
    @Suppress("unused")
    fun getById(
        posts: Map<Int, List<Int>>,
        copyHistoryDepth: Int,
    ): VkApiRequest<JsonObject> = Methods.getById.call {
        // Each owner expands to "<owner>_<post>" items, and the owners are joined with commas in
        // the map's iteration order. For example, {1: [10, 11], -5: [3]} gives "1_10,1_11,-5_3".
        append("posts", posts.toList().joinToString(",") { it.posts })
        append("copy_history_depth", copyHistoryDepth.toString())
    }

    /**
        Returns a list of posts from user or community walls by their IDs, with extended data.
        @param posts Map of owner ID (user or community) to the IDs of its posts.
     *
        @param copyHistoryDepth Depth of the repost history to return.
     *
        @param fields Additional fields to return.
     */
    @Suppress("unused")
    fun getByIdExtended(
        posts: Map<Int, List<Int>>,
        copyHistoryDepth: Int,
        fields: List<ObjectField>,
    ): VkApiRequest<JsonObject> = Methods.getById.call {
        // Same request as getById, with extended fixed at "1" and the fields list added.
        append("posts", posts.toList().joinToString(",") { it.posts })
        append("copy_history_depth", copyHistoryDepth.toString())
        append("extended", "1")
        append("fields", fields.joinToString(",") { it.value })
    }

    /**
        Returns information about a comment on a post on a user wall or community wall.
        @param commentId Comment ID.
     *
        @param ownerId ID of the user or community that owns the wall. By default, current user ID. Use a negative value to designate a community ID.
     *
        @param extended 1 — to return combined data.
     *
        @param fields Additional fields to return.
     */
    fun getComment(
        commentId: Int,
        ownerId: Int? = null,
        extended: Boolean,
        fields: List<ObjectField>,
    ): VkApiRequest<JsonObject> = Methods.getComment.call {
        append("comment_id", commentId.toString())
        ownerId?.let { append("owner_id", it.toString()) }
        // extended and fields are required here and always sent, even when extended is false.
        append("extended", if (extended) "1" else "0")
        append("fields", fields.joinToString(",") { it.value })
    }

    /**
        Returns a list of comments on a post on a user wall or community wall.
        @param postId Post ID.
     *
        @param ownerId ID of the user or community that owns the wall. By default, current user ID. Use a negative value to designate a community ID.
     *
        @param commentId Comment ID whose thread is returned.
     *
        @param needLikes 1 — to return the 'likes' field, 0 — not to return the 'likes' field
     *
        @param startCommentId ID of the comment to start the list from.
     *
        @param threadItemsCount Number of comments to return in each thread.
     *
        @param offset Offset needed to return a specific subset of comments.
     *
        @param count Number of comments to return.
     *
        @param sort Sort order: 'asc' — chronological, 'desc' — reverse chronological
     *
        @param previewLength Number of characters at which to truncate comments.
     *
        @param extended 1 — to return combined data.
     *
        @param fields Additional fields to return.
     */
    fun getComments(
        postId: Int,
        ownerId: Int? = null,
        commentId: Int? = null,
        needLikes: Boolean,
        startCommentId: Int? = null,
        threadItemsCount: Int,
        offset: Int,
        count: Int,
        sort: CommentsSort,
        previewLength: Int,
        extended: Boolean,
        fields: List<ObjectField>,
    ): VkApiRequest<JsonObject> =
        Methods.getComments.call {
            // Only ownerId, commentId and startCommentId may be omitted. The counts, the sort
            // order, the preview length and the flags are always sent, so callers must choose
            // values for them.
            append("post_id", postId.toString())
            ownerId?.let { append("owner_id", it.toString()) }
            commentId?.let { append("comment_id", it.toString()) }
            // need_likes is sent as "1" or "0", following the boolean convention used throughout
            // this class.
            append("need_likes", if (needLikes) "1" else "0")
            startCommentId?.let { append("start_comment_id", it.toString()) }
            append("thread_items_count", threadItemsCount.toString())
            append("offset", offset.toString())
            append("count", count.toString())
            append("sort", sort.value)
            append("preview_length", previewLength.toString())
            append("extended", if (extended) "1" else "0")
            append("fields", fields.joinToString(",") { it.value })
        }

    /**
        Returns information about users who have reposted the post.
        @param postId Post ID.
     *
        @param ownerId ID of the user or community that owns the wall. By default, current user ID. Use a negative value to designate a community ID.
     *
        @param offset Offset needed to return a specific subset of users.
     *
        @param count Number of users to return.
     */
    fun getReposts(
        postId: Int,
        ownerId: Int? = null,
        offset: Int,
        count: Int,
    ): VkApiRequest<JsonObject> = Methods.getReposts.call {
        // offset and count have no defaults and are always sent.
        append("post_id", postId.toString())
        ownerId?.let { append("owner_id", it.toString()) }
        append("offset", offset.toString())
        append("count", count.toString())
    }

    /**
        Allows to open comments.
        @param ownerId Community ID if post was published on behalf of the community.
     *
        @param postId Post ID.
     */
    fun openComments(
        ownerId: Int,
        postId: Int,
    ): VkApiRequest<JsonObject> = Methods.openComments.call {
        // Same parameters as closeComments, and both are always sent.
        append("owner_id", ownerId.toString())
        append("post_id", postId.toString())
    }

    /**
        Pins a post on a user wall or community wall.
        @param postId Post ID.
     *
        @param ownerId ID of the user or community that owns the wall. By default, current user ID. Use a negative value to designate a community ID.
     */
    fun pin(
        postId: Int,
        ownerId: Int? = null,
    ): VkApiRequest<JsonObject> = Methods.pin.call {
        append("post_id", postId.toString())
        ownerId?.let { append("owner_id", it.toString()) }
    }

    /**
        Adds a new post on a user wall or community wall. Can also be used to publish suggested or scheduled posts.
        @param ownerId 'User ID or community ID. Use a negative value to designate a community ID.'
     * @param friendsOnly 1 — post will be available to friends only, 0 — post will be available to all users
     * @param fromGroup 1 — post will be published by the community, 0 — post will be published by the user
     * @param message (Required if 'attachments' is not set.) Text of the post.
     * @param attachments (Required if 'message' is not set.) List of objects attached to the post, in the following format: "<owner_id>_<media_id>,<owner_id>_<media_id>",
     * '<owner_id>' — Media attachment owner ID. '<media_id>' — Media attachment ID. Example: "photo100172_166443618,photo66748_265827614"
     * @param attachmentLink URL of a link to be attached to the post. Only one link can be attached to the post.
     * @param servicesForExport List of services or websites the update will be exported to, if the user has so requested. Sample values: 'twitter', 'facebook'.
     * @param signed Only for posts in communities with 'from_group' set to '1': 1 — post will be signed with the name of the posting user, 0 — post will not be signed
     * @param publishDate Publication date. If used, posting will be delayed until the set time.
     * @param latitude Geographical latitude of a check-in, in degrees (from -90 to 90).
     * @param longitude Geographical longitude of a check-in, in degrees (from -180 to 180).
     * @param placeId ID of the location where the user was tagged.
     * @param postId ID of the post published by the community on whose behalf the current user is authorized.
     * @param guid Unique identifier to avoid duplication the post
     * @param markAsAds False disable markAsAds
     * @param closeComments False disable close comments
     */
    fun post(
        ownerId: Int? = null,
        friendsOnly: Boolean,
        fromGroup: Boolean,
        message: String? = null,
        attachments: List<MessageAttachment>? = null,
        attachmentLink: String? = null,
        servicesForExport: List<String>? = null,
        signed: Boolean,
        publishDate: GMTDate? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        placeId: Int? = null,
        postId: Int? = null,
        guid: String? = null,
        markAsAds: Boolean,
        closeComments: Boolean,
    ): VkApiRequest<JsonObject> =
        Methods.post.call {
            // Unlike edit, the flags here are required and always sent as "1" or "0". Only
            // ownerId, the content, the location, postId and guid may be omitted.
            ownerId?.let { append("owner_id", it.toString()) }
            append("friends_only", if (friendsOnly) "1" else "0")
            append("from_group", if (fromGroup) "1" else "0")
            message?.let { append("message", it) }
            // the attached link is sent together with the other attachments
            (attachments?.joinToString(",") append attachmentLink)?.let { append("attachments", it) }
            servicesForExport?.let { append("services", it.joinToString(",")) }
            append("signed", if (signed) "1" else "0")
            // Same millisecond-to-second conversion as in edit, so any sub-second part of the date
            // is dropped.
            publishDate?.let { append("publish_date", (it.timestamp / 1000).toString()) }
            latitude?.let { append("lat", it.toString()) }
            longitude?.let { append("long", it.toString()) }
            placeId?.let { append("place_id", it.toString()) }
            // post_id is sent only when postId is given. Without it, the request creates a new
            // post.
            postId?.let { append("post_id", it.toString()) }
            guid?.let { append("guid", it) }
            // mark_as_ads and close_comments are always sent here, while edit sends them only when
            // they are non-null.
            append("mark_as_ads", if (markAsAds) "1" else "0")
            append("close_comments", if (closeComments) "1" else "0")
        }

    /**
        Creates a hidden ads post. This method doesn't provide all functionality that is in wall.post.
        @param ownerId 'User ID or community ID. Use a negative value to designate a community ID.'
     *
        @param message (Required if 'attachments' is not set.) Text of the post.
     *
        @param attachments (Required if 'message' is not set.) List of objects attached to the post, in the following format: "<owner_id>_<media_id>,<owner_id>_<media_id>",
     *         '<owner_id>' — Media attachment owner ID,
     *
        '<media_id>' — Media attachment ID.
     *
        Example: "photo100172_166443618,photo66748_265827614"
     *
        @param attachmentLink URL of a link to be attached to the post. Only one link can be attached to the post.
     *
        @param signed Only for posts in communities with 'from_group' set to '1':
     *
         1 — post will be signed with the name of the posting user,
     *
         0 — post will not be signed
     *
        @param latitude Geographical latitude of a check-in, in degrees (from -90 to 90).
     *
        @param longitude Geographical longitude of a check-in, in degrees (from -180 to 180).
     *
        @param placeId ID of the location where the user was tagged.
     *
        @param guid Unique identifier to avoid duplication the post.
     *
        @param linkButton Link button ID
     *
        @param linkTitle Link title
     *
        @param linkImage Link image url
     */
    fun postAdsStealth(
        ownerId: Int,
        message: String? = null,
        attachments: List<MessageAttachment>? = null,
        attachmentLink: String? = null,
        signed: Boolean,
        latitude: Double? = null,
        longitude: Double? = null,
        placeId: Int? = null,
        guid: String? = null,
        linkButton: LinkButtonType? = null,
        linkTitle: String? = null,
        linkImage: String? = null,
    ): VkApiRequest<JsonObject> =
        Methods.postAdsStealth.call {
            // ownerId is required and always sent here, unlike in post, where it may be omitted.
            append("owner_id", ownerId.toString())
            message?.let { append("message", it) }
            (attachments?.joinToString(",") append attachmentLink)?.let { append("attachments", it) }
            append("signed", if (signed) "1" else "0")
            latitude?.let { append("lat", it.toString()) }
            longitude?.let { append("long", it.toString()) }
            placeId?.let { append("place_id", it.toString()) }
            // guid is passed through unchanged when given.
            guid?.let { append("guid", it) }
            linkButton?.let { append("link_button", it.value) }
            linkTitle?.let { append("link_title", it) }
            linkImage?.let { append("link_image", it) }
        }

    /**
        Reports a comment on a post on a user wall or community wall.
        @param ownerId ID of the user or community that owns the wall. By default, current user ID. Use a negative value to designate a community ID.
     *
        @param commentId ID of the comment being reported.
     *
        @param reason Reason for the complaint: '0' - spam '1' - child pornography '2' - extremism '3' - violence '4' - drug propaganda '5' - adult material '6' - insult, abuse '8' - copyright infringement
     */
    fun reportComment(
        ownerId: Int,
        commentId: Int,
        reason: PostReportComplaintType,
    ): VkApiRequest<JsonObject> = Methods.reportComment.call {
        // All three parameters are required and always sent. The reason goes out as the value
        // string of the complaint type.
        append("owner_id", ownerId.toString())
        append("comment_id", commentId.toString())
        append("reason", reason.value)
    }

    /**
        Reports a post on a user wall or community wall.
        @param ownerId ID of the user or community that owns the wall. By default, current user ID. Use a negative value to designate a community ID.
     *
        @param postId ID of the post being reported.
     *
        @param reason Reason for the complaint: '0' - spam '1' - child pornography '2' - extremism '3' - violence '4' - drug propaganda '5' - adult material '6' - insult, abuse '8' - copyright infringement
     */
    fun reportPost(
        ownerId: Int,
        postId: Int,
        reason: PostReportComplaintType,
    ): VkApiRequest<JsonObject> = Methods.reportPost.call {
        // Same shape as reportComment, with post_id in place of comment_id.
        append("owner_id", ownerId.toString())
        append("post_id", postId.toString())
        append("reason", reason.value)
    }

    /**
        Reposts ('copies') a post on a user wall or community wall.
        @param repostObject Object to be reposted on the wall.
     *
        @param message Comment to be added along with the reposted object.
     *
        @param groupId Target community ID when reposting to a community.
     *
        @param markAsAds False disable markAsAds
     */
    fun repost(
        repostObject: MessageAttachment,
        message: String? = null,
        groupId: Int? = null,
        markAsAds: Boolean,
    ): VkApiRequest<JsonObject> = Methods.repost.call {
        // The object is sent in the toString form of the attachment.
        append("object", repostObject.toString())
        message?.let { append("message", it) }
        groupId?.let { append("group_id", it.toString()) }
        // mark_as_ads is always sent, as "1" or "0"; the other extras are sent only when non-null.
        append("mark_as_ads", if (markAsAds) "1" else "0")
    }

    /**
        Restored a post previously deleted on a user wall or community wall.
        @param postId ID of the previously deleted post on the wall.
     *
        @param ownerId 'User ID or community ID from whose wall the post was deleted. Use a negative value to designate a community ID.'
     */
    fun restore(
        postId: Int,
        ownerId: Int? = null,
    ): VkApiRequest<JsonObject> = Methods.restore.call {
        // Mirrors delete: post_id is always sent, and owner_id only when given.
        append("post_id", postId.toString())
        ownerId?.let { append("owner_id", it.toString()) }
    }

    /**
        Restores a comment deleted from a user wall or community wall.
        @param commentId Comment ID.
     *
        @param ownerId ID of the user or community that owns the wall. By default, current user ID. Use a negative value to designate a community ID.
     */
    fun restoreComment(
        commentId: Int,
        ownerId: Int? = null,
    ): VkApiRequest<JsonObject> = Methods.restoreComment.call {
        // Mirrors deleteComment: comment_id is always sent, and owner_id only when given.
        append("comment_id", commentId.toString())
        ownerId?.let { append("owner_id", it.toString()) }
    }

    /**
        Searches posts on a user wall or community wall.
        @param query Search query string.
     * @param ownerId ID of the user or community that owns the wall. Use a negative value to designate a community ID.
     * @param ownersOnly 1 — to return only posts by the wall owner.
     * @param count Number of results to return.
     * @param offset Results are numbered starting from 0. To return a specific subset of results, specify this parameter.
     * @param extended 1 — to return combined data.
     * @param fields Additional fields to return.
     */
    fun search(
        query: String,
        ownerId: Int? = null,
        ownersOnly: Boolean,
        count: Int,
        offset: Int,
        extended: Boolean,
        fields: List<ObjectField>,
    ): VkApiRequest<JsonObject> = Methods.search.call {
        // The query is sent as given, and the remaining flags and counts are always present.
        append("query", query)
        ownerId?.let { append("owner_id", it.toString()) }
        append("owners_only", if (ownersOnly) "1" else "0")
        append("count", count.toString())
        append("offset", offset.toString())
        append("extended", if (extended) "1" else "0")
        append("fields", fields.joinToString(",") { it.value })
    }

    /**
        Unpins a post on a user wall or community wall.
        @param postId Post ID.
     *
        @param ownerId ID of the user or community that owns the wall. By default, current user ID. Use a negative value to designate a community ID.
     */
    fun unpin(
        postId: Int,
        ownerId: Int? = null,
    ): VkApiRequest<JsonObject> = Methods.unpin.call {
        // Mirrors pin, with the same two parameters.
        append("post_id", postId.toString())
        ownerId?.let { append("owner_id", it.toString()) }
    }

    /**
     * Helpers for the request builders above and their parameter classes.
     */
    companion object {
        /**
         * Joins two optional strings with a comma, skipping the missing one.
         */
        internal infix fun String?.append(other: String?): String? = when {
            // Joins the attachment list and the link: null with null stays null, so the caller's
            // ?.let leaves the attachments parameter out. "photo1_2" with null gives "photo1_2",
            // null with "L" gives "L", and "photo1_2" with "L" gives "photo1_2,L". Because it has
            // a single parameter, the infix call is told apart from the two-argument append calls
            // that add request parameters.
            this == null -> other
            other == null -> this
            else -> "$this,$other"
        }

        /**
         * Post IDs of one owner in the "<owner_id>_<post_id>" form, comma separated.
         */
        internal inline val Pair<Int, List<Int>>.posts: String
            get() = second.joinToString(",") { "${first}_$it" }
    }
}
