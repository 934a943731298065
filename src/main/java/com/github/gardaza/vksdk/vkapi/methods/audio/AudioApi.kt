package com.github.gardaza.vksdk.vkapi.methods.audio

import com.github.gardaza.sdk.clients.Client
import com.github.gardaza.vksdk.objects.attachments.Audio
import com.github.gardaza.sdk.objects.models.ListResponse
import com.github.gardaza.vksdk.objects.models.enums.AlbumFilters
import com.github.gardaza.vksdk.objects.models.enums.Sort
import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.vksdk.vkapi.VkApiRequest
import com.github.gardaza.sdk.vkapi.methods.Media
import com.github.gardaza.vksdk.vkapi.methods.MethodsContext
import com.github.gardaza.sdk.vkapi.methods.UserOptionalField

import kotlinx.serialization.json.JsonElement

/**
 * This API class contains all methods based on the namespace "audio"
 */
class AudioApi internal constructor(client: Client) : MethodsContext(client) {
	/**
	 * Returns a list of user audio files.
	 */
	fun get(ownerId: Int? = null, albumId: Int? = null, audioIds: List<Int>? = null, offset: Int = 0, count: Int = 1, needUser: Boolean = false): VkApiRequest<ListResponse<Audio>> = Methods.get.call<ListResponse<Audio>>({ ownerId?.let { append("owner_id", it) } ?: Unit; albumId?.let { append("album_id", it) } ?: Unit; audioIds?.joinToString(", ")?.let { append("audio_ids", it) } ?: Unit; append("offset", offset); append("count", count); append("need_user", needUser.toInt()) })

	/**
	 * Returns audio files by their IDs.
	 */
	fun getById(audios: List<Media>): VkApiRequest<JsonElement> = Methods.getById.call<JsonElement>({ append("audios", audios.joinToString(",") { if (it.accessKey != null) "${it.ownerId}_${it.id}_${it.accessKey}" else "${it.ownerId}_${it.id}" }) })

	/**
	 * Returns the current number of audios in a user's or community's audio list.
	 */
	fun getCount(ownerId: Int): VkApiRequest<Int> = Methods.getCount.call<Int>({ append("owner_id", ownerId) })

	/**
	 * Returns a list of audio files matching the search criteria
	 */
	fun search(q: String, autoComplete: Boolean = false, lyrics: Boolean = false, performerOnly: Boolean = false, sort: Sort = Sort.BY_POPULARITY, searchOwn: Boolean = false, offset: Int = 0, count: Int = 1): VkApiRequest<ListResponse<Audio>> = Methods.search.call<ListResponse<Audio>>({ append("q", q); append("auto_complete", autoComplete.toInt()); append("lyrics", lyrics.toInt()); append("performer_only", performerOnly.toInt()); append("sort", sort.value); append("search_own", searchOwn.toInt()); append("offset", offset); append("count", count) })

	/**
	 * Returns a list of audiо playlists.
	 */
	fun getPlaylists(ownerId: Int, count: Int = 50, offset: Int = 0, extended: Boolean = false, fields: List<UserOptionalField>? = null, filters: List<AlbumFilters>? = null): VkApiRequest<AlbumsList> = Methods.getPlaylists.call<AlbumsList>({ append("owner_id", ownerId); append("count", count); append("offset", offset); append("extended", extended); fields?.joinToString { it.value }?.let { append("fields", it) } ?: Unit; filters?.joinToString { it.value }?.let { append("filters", it) } ?: Unit })

	/**
	 * Returns an audio playlist by its ID.
	 */
	fun getPlaylistById(ownerId: Int, playlistId: Int, accessKey: String? = null): VkApiRequest<SearchedAlbum> = Methods.getPlaylistById.call<SearchedAlbum>({ append("owner_id", ownerId); append("playlist_id", playlistId); accessKey?.let { append("access_key", it) } ?: Unit })

	/**
	 * Returns a list of audio playlists that match the search criteria.
	 */
	fun searchAlbums(q: String, count: Int = 10, offset: Int = 0): VkApiRequest<ListResponse<SearchedAlbum>> = Methods.searchAlbums.call<ListResponse<SearchedAlbum>>({ append("q", q); append("count", count); append("offset", offset) })


	/**
	 * Keeps the method names at class level, so every AudioApi instance shares the same constant
	 * strings.
	 */
	companion object {
		// Holds the full method names that the functions above pass to call(). Each name is the
		// "audio." prefix followed by the method name, so a wrong prefix or a typo sends every
		// request to an unknown method.
		object Methods {
			// audio.
			private const val prefix = "audio."
			/**
			 * Because both are const, the template folds at compile time, so this value is
			 * "audio.get".
			 */
			const val get = "${prefix}get"
			/**
			 * Resolves to "audio.getById". getById sends its audios parameter as comma-separated
			 * ownerId_id or ownerId_id_accessKey entries.
			 */
			const val getById = "${prefix}getById"
			const val getCount = "${prefix}getCount"
			const val search = "${prefix}search"
			/**
			 * Resolves to "audio.searchAlbums". This name is used by searchAlbums, which returns
			 * playlists rather than audio files.
			 */
			const val searchAlbums = "${prefix}searchAlbums"

			// audio.getPlaylists
			const val getPlaylists = "${prefix}getPlaylists"

			// audio.getPlaylistById
			const val getPlaylistById = "${prefix}getPlaylistById"

		}
	}
}
