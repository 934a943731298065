package com.github.gardaza.sdk.vkapi.methods.docs

import com.github.gardaza.sdk.clients.Client
import com.github.gardaza.sdk.objects.attachments.Document
import com.github.gardaza.sdk.objects.models.ListResponse
import com.github.gardaza.sdk.objects.models.enums.DocTypes
import com.github.gardaza.sdk.utils.mediaString
import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.vksdk.vkapi.VkApiRequest
import com.github.gardaza.sdk.vkapi.methods.Media
import com.github.gardaza.vksdk.vkapi.methods.MethodsContext
import com.github.gardaza.sdk.vkapi.methods.UploadServerResponse
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The suppressions cover the null and empty checks on non-nullable Int parameters below, which the
 * compiler flags as always true.
 */
@Suppress("KotlinConstantConditions", "UNNECESSARY_SAFE_CALL", "UNNECESSARY_NOT_NULL_ASSERTION")
public class DocsApi(client: Client) : MethodsContext(client) {
    /**
     * Copies a document to user's document list.
     *
     * @param ownerId ID of the user that owns the uploaded document.
     * @param docId Document ID.
     * @param accessKey Document access key.
     *
     * *@return* [Int] Identifier of the created document.
     */
    public fun add(ownerId: Int, docId: Int, accessKey: String? = null): VkApiRequest<Int> = call(Methods.add, Int.serializer()) {
        // ownerId and docId are non-nullable Ints, and an Int's text is never empty, so both
        // parameters are always appended.
        if (ownerId != null && ownerId.toString().isNotEmpty()) {
            append("owner_id", ownerId.toString())
        }
        if (docId != null && docId.toString().isNotEmpty()) {
            append("doc_id", docId.toString())
        }
        if (accessKey != null && accessKey.isNotEmpty()) {
            append("access_key", accessKey)
        }
    }

    /**
     * Deletes a user or community document.
     *
     * @param ownerId The ID of the owner of the document to be deleted.
     * @param docId Document ID.
     *
     * *@return* [Int] 1 — is returned if a document was successfully deleted
     */
    public fun delete(ownerId: Int, docId: Int): VkApiRequest<Int> = call(Methods.delete, Int.serializer()) {
        if (ownerId != null && ownerId.toString().isNotEmpty()) {
            append("owner_id", ownerId.toString())
        }
        if (docId != null && docId.toString().isNotEmpty()) {
            append("doc_id", docId.toString())
        }
    }

    /**
     * Edits a document.
     *
     * @param docId Document ID.
     * @param title New document title.
     * @param ownerId ID of the user that owns the document to be edited. Specify a negative value for a community.
     * @param tags New document tags (used as search keywords).
     *
     * *@return* [Int] 1 — is returned if a document was successfully edited
     */
    public fun edit(
        docId: Int,
        title: String,
        ownerId: Int? = null,
        tags: List<String>? = null
    ): VkApiRequest<Int> = call(Methods.edit, Int.serializer()) {
        if (docId != null && docId.toString().isNotEmpty()) {
            append("doc_id", docId.toString())
        }
        // The title is appended unconditionally, even when empty. Only ownerId here is optional.
        append("title", title)
        if (ownerId != null && ownerId.toString().isNotEmpty()) {
            append("owner_id", ownerId.toString())
        }
        // A null list and an empty list both leave "tags" out. A tag that contains a comma cannot
        // be told apart from two tags once joined.
        tags?.joinToString(",")?.let {
            if (it.isNotEmpty()) {
                append("tags", it)
            }
        }
    }

    /**
     * Returns detailed information about user or community documents.
     *
     * @param ownerId ID of the user or community that owns the documents. Use a negative value to designate a community ID.
     * @param count Number of documents to return.
     * @param offset Offset needed to return a specific subset of documents.
     * @param type Type of documents to return.
     *
     * *@return* [ListResponse<Document>] An object that contains the total number of documents and an array of objects describing them.
     */
    public fun get(
        count: Int,
        offset: Int,
        ownerId: Int? = null,
        type: Document.Type? = null
    ): VkApiRequest<ListResponse<Document>> = call(Methods.get, ListResponse.serializer(Document.serializer())) {
        if (ownerId != null && ownerId.toString().isNotEmpty()) {
            append("owner_id", ownerId.toString())
        }
        // count and offset are non-nullable, so both are always sent. Only ownerId and type can be
        // omitted.
        if (count != null && count.toString().isNotEmpty()) {
            append("count", count.toString())
        }
        if (offset != null && offset.toString().isNotEmpty()) {
            append("offset", offset.toString())
        }
        // A type whose value is null is left out, the same as passing no type.
        type?.value?.let {
            if (it.toString().isNotEmpty()) {
                append("type", it.toString())
            }
        }
    }

    /**
     * Returns information about documents by their IDs.
     *
     * @param docs Documents to look up, joined by commas.
     * @param returnTags Return tags in the response.
     *
     * *@return* [List<Document>] Contains the list of document objects.
     */
    public fun getById(docs: List<Media>, returnTags: Boolean): VkApiRequest<List<Document>> = call(Methods.getById, ListSerializer(Document.serializer())) {
        // Each Media is rendered through mediaString and joined with commas. An empty list still
        // sends "docs" with an empty value.
        append("docs", docs.joinToString(",") { it.mediaString })
        // The flag is sent as the text of toInt's result rather than as "true" or "false".
        val returnTagsValue = toInt(returnTags).toString()
        // This check only guards the text produced above. It does not depend on whether returnTags
        // is true or false.
        if (returnTagsValue.isNotEmpty()) {
            append("return_tags", returnTagsValue)
        }
    }

    /**
     * Returns the server address for document upload.
     *
     * @param peerId Destination ID.
     * @param type Type of uploaded file.
     * @param forAudioMessage If an audio message is being uploaded; the type is then sent as `audio_message`.
     *
     * *@return* [UploadServerResponse] upload_url — Address for document upload.
     */
    public fun getMessagesUploadServer(
        peerId: Int,
        type: DocTypes? = null,
        forAudioMessage: Boolean = false
    ): VkApiRequest<UploadServerResponse> = call(Methods.getMessagesUploadServer, UploadServerResponse.serializer()) {
        if (peerId != null && peerId.toString().isNotEmpty()) {
            append("peer_id", peerId.toString())
        }
        // The audio-message flag wins over type, and a null type falls back to DocTypes.DOC, so
        // "type" is always sent.
        val typeValue = if (forAudioMessage) DocTypes.AUDIO_MESSAGE.type else type?.type ?: DocTypes.DOC.type
        append("type", typeValue)
    }

    /**
     * Returns types of documents available for the current user.
     *
     * @param ownerId Owner ID.
     *
     * *@return* [ListResponse<DocType>]
     */
    public fun getTypes(ownerId: Int?): VkApiRequest<ListResponse<DocType>> = call(Methods.getTypes, ListResponse.serializer(DocType.serializer())) {
        // A null ownerId omits the parameter. A non-null one is always sent, whatever its sign.
        if (ownerId != null && ownerId.toString().isNotEmpty()) {
            append("owner_id", ownerId.toString())
        }
    }

    /**
     * Returns the server address for document upload.
     *
     * @param groupId ID of the community to whose documents the uploaded file should be added.
     *
     * *@return* [UploadServerResponse] upload_url — Address for file uploading
     */
    public fun getUploadServer(groupId: Int? = null): VkApiRequest<UploadServerResponse> = call(Methods.getUploadServer, UploadServerResponse.serializer()) {
        // A null groupId omits "group_id" from the request.
        if (groupId != null && groupId.toString().isNotEmpty()) {
            append("group_id", groupId.toString())
        }
    }

    /**
     * Returns a URL for uploading a document to a community's page.
     *
     * @param groupId ID of the community in which the document will be used.
     *
     * *@return* [UploadServerResponse] upload_url — Address for document uploading
     */
    public fun getWallUploadServer(groupId: Int?): VkApiRequest<UploadServerResponse> = call(Methods.getWallUploadServer, UploadServerResponse.serializer()) {
        if (groupId != null && groupId.toString().isNotEmpty()) {
            append("group_id", groupId.toString())
        }
    }

    /**
     * Saves a document after it has been uploaded.
     *
     * @param file Uploaded file data returned by the upload server.
     * @param title Document title.
     * @param tags Document tags.
     *
     * *@return* [DocumentSaveResponse] Information about the saved document.
     */
    public fun save(file: String, title: String? = null, tags: List<String>? = null): VkApiRequest<DocumentSaveResponse> = call(Methods.save, DocumentSaveResponse.serializer()) {
        // The file string is sent unchanged, with no empty check. An empty title is dropped just
        // like a null one.
        append("file", file)
        if (title != null && title.isNotEmpty()) {
            append("title", title)
        }
        // Tags are handled the same way as in edit: null or empty lists send nothing.
        tags?.joinToString(",")?.let {
            if (it.isNotEmpty()) {
                append("tags", it)
            }
        }
    }

    /**
     * Returns a list of documents matching the search criteria.
     *
     * @param query Search query string.
     * @param withOwn `true` — returns own documents as well.
     * @param count Number of documents to return.
     * @param offset Offset needed to return a specific subset of documents.
     *
     * *@return* [ListResponse<Document>] items — Information about documents
     */
    public fun search(
        query: String,
        withOwn: Boolean = false,
        count: Int = 1,
        offset: Int = 0
    ): VkApiRequest<ListResponse<Document>> = call(Methods.search, ListResponse.serializer(Document.serializer())) {
        // The query is always sent, even when empty.
        append("q", query)
        // withOwn is always sent, including when false.
        val searchOwnValue = toInt(withOwn).toString()
        if (searchOwnValue.isNotEmpty()) {
            append("search_own", searchOwnValue)
        }
        // With the defaults, count=1 and offset=0 are sent explicitly, so a bare search asks for
        // one document.
        if (count != null && count.toString().isNotEmpty()) {
            append("count", count.toString())
        }
        if (offset != null && offset.toString().isNotEmpty()) {
            append("offset", offset.toString())
        }
    }

    /**
     * Each name is the "docs." prefix plus the method, so add becomes "docs.add".
     */
    private object Methods {
        private const val prefix: String = "docs."

        const val add: String = "${prefix}add"

        const val delete: String = "${prefix}delete"

        const val edit: String = "${prefix}edit"

        const val get: String = "${prefix}get"

        const val getById: String = "${prefix}getById"

        const val getMessagesUploadServer: String = "${prefix}getMessagesUploadServer"

        const val getTypes: String = "${prefix}getTypes"

        const val getUploadServer: String = "${prefix}getUploadServer"

        const val getWallUploadServer: String = "${prefix}getWallUploadServer"

        const val save: String = "${prefix}save"

        const val search: String = "${prefix}search"
    }
}
