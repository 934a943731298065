/*
 * Runs the friends and docs methods of User clients against the stub server, with user and other
 * inherited from TwoUsersTest and each call executed inside runBlocking. The friend test walks
 * through a declined request and then an accepted one, and checks the stub's friendships set. The
 * document test uploads a file, saves it with a title and lists it back by type. The last test
 * only builds requests and reads their method and parameters, executing nothing.
 */
package com.github.gardaza.sdk.vkapi.methods

import com.github.gardaza.sdk.clients.User
import com.github.gardaza.sdk.objects.attachments.Document
import com.github.gardaza.sdk.objects.models.enums.DocTypes
import com.github.gardaza.sdk.vkapi.UploadFilesRequest
import com.github.gardaza.sdk.vkapi.VkApiException
import com.github.gardaza.sdk.vkapi.execute
import com.github.gardaza.sdk.vkapi.methods.upload.UploadDocumentResponse
import com.github.gardaza.TwoUsersTest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.api.io.TempDir
import stubs.StubServer.Companion.OTHER_USER_ID
import stubs.StubServer.Companion.USER_ID
import java.io.File

class FriendsDocsTest : TwoUsersTest() {

    @Test
    fun `a declined friend request makes no friends, one answered by the other side lists both, adding oneself is refused`(): Unit = runBlocking {
        // Lists a client's friends; only the count field of the answer is read.
        val friendsOf = { client: User -> client.friends.get(count = 10, offset = 0, userFields = emptyList(), nameCase = NameCase.NOMINATIVE) }
        // Sending a new request answers 1.
        assertEquals(1, user.friends.add(OTHER_USER_ID, false, "hi").execute())
        // other declines, which must leave no pending request and no friendship on either side.
        other.friends.add(USER_ID, declineRequest = true).execute()
        assertEquals(emptyList<Int>(), other.friends.getRequests(10, 0, false, false).execute().items)
        assertEquals(listOf(0, 0), listOf(user, other).map { friendsOf(it).execute()["count"]!!.jsonPrimitive.int })

        assertEquals(1, user.friends.add(OTHER_USER_ID, false, "hi").execute())
        // A second request from user is now pending for other.
        assertEquals(listOf(USER_ID), other.friends.getRequests(10, 0, false, false).execute().items)
        assertEquals(listOf(USER_ID), other.friends.getRequestsWithMutual(0, false, false).execute().items.map { it.userId })
        // Accepting a pending request answers 2, where a new request answered 1.
        assertEquals(2, other.friends.add(USER_ID, false).execute())

        val friends = user.friends.get(count = 10, offset = 0, userFields = listOf(UserOptionalField.SEX), nameCase = NameCase.DATIVE).execute()
        assertEquals(listOf(OTHER_USER_ID), friends.getValue("items").jsonArray.map { it.jsonObject.getValue("id").jsonPrimitive.int })
        // The stub keeps the friendship as one unordered pair.
        assertEquals(setOf(setOf(USER_ID, OTHER_USER_ID)), stub.friendsDocs.friendships)

        // Adding oneself fails with code 174.
        val error = assertThrows<VkApiException> { runBlocking { user.friends.add(USER_ID, false).execute() } }
        assertEquals(174, error.code)
    }

    @Test
    fun `a document uploaded from a file comes back from docs get under its title`(@TempDir dir: File): Unit = runBlocking {
        // The CRLF line ending lets the test check that the bytes reach the stub unchanged.
        val file = File(dir, "notes.txt").apply { writeText("first line\r\nsecond line") }
        val server = user.docs.getUploadServer().execute()
        // Sent under the field file; the file string of the decoded answer is what save takes.
        val uploaded = UploadFilesRequest(user, server.uploadUrl, listOf("file" to file), UploadDocumentResponse.serializer()).execute()
        val saved = user.docs.save(uploaded.file, "My notes").execute().doc

        // The listing filtered to TEXT must hold exactly the saved document.
        val listed = user.docs.get(count = 10, offset = 0, type = Document.Type.TEXT).execute()
        assertEquals(listOf(saved), listed.items)
        assertEquals("My notes" to Document.Type.TEXT, listed.items[0].title to listed.items[0].type)
        val kept = stub.friendsDocs.documents.single().upload
        // The stub kept the original file name and content, CRLF included.
        assertEquals("notes.txt" to "first line\r\nsecond line", kept.fileName to kept.bytes.decodeToString())
        // Saving the same uploaded file a second time fails with code 105.
        assertEquals(105, assertThrows<VkApiException> { runBlocking { user.docs.save(uploaded.file).execute() } }.code)
    }

    @Test
    fun `values are sent as the API takes them`() {
        // Fields join in the given order, and NameCase.GENITIVE goes out as gen.
        val get = user.friends.get(order = FriendsOrder.HINTS, count = 5, offset = 0, userFields = listOf(UserOptionalField.SEX, UserOptionalField.CITY), nameCase = NameCase.GENITIVE)
        assertEquals("friends.get", get.method)
        assertEquals(listOf("hints", "sex,city", "gen", "5"), listOf("order", "fields", "name_case", "count").map { get.parameters[it] })
        // follow false is sent as "0".
        assertEquals("0", user.friends.add(OTHER_USER_ID, false).parameters["follow"])

        val uploadType = { type: DocTypes?, audio: Boolean -> user.docs.getMessagesUploadServer(1, type, audio).parameters["type"] }
        // A null type gives doc and GRAFFITI gives graffiti, but audio true gives audio_message
        // whatever the type.
        assertEquals(listOf("doc", "graffiti", "audio_message"), listOf(uploadType(null, false), uploadType(DocTypes.GRAFFITI, false), uploadType(DocTypes.GRAFFITI, true)))
        // Document.Type.IMAGE is sent as the number 4.
        assertEquals("4", user.docs.get(1, 0, type = Document.Type.IMAGE).parameters["type"])
        // return_tags follows the boolean as 1 or 0, even with an empty id list.
        assertEquals(listOf("1", "0"), listOf(true, false).map { user.docs.getById(emptyList(), it).parameters["return_tags"] })
        // withOwn = true is sent as search_own "1".
        assertEquals("1", user.docs.search("q", withOwn = true).parameters["search_own"])
    }
}
