/*
 * Builds typed requests for the friends.* group of remote methods. Each public function maps its
 * Kotlin arguments to named string parameters and passes them to the inherited call helper,
 * together with a method name from the private Methods table and a kotlinx.serialization
 * serializer. The serializer fixes the result type of the returned VkApiRequest. Some remote
 * methods, such as friends.get, friends.getRequests and friends.getOnline, are reached by several
 * functions that differ only in fixed flags and, in some cases, in the decoded type. Null
 * arguments, empty strings and empty joined lists are left out of the request, while non-null Int
 * arguments always go in.
 */
package com.github.gardaza.sdk.vkapi.methods.friends

import com.github.gardaza.sdk.clients.Client
import com.github.gardaza.sdk.objects.models.FriendRequest
import com.github.gardaza.sdk.objects.models.ListResponse
import com.github.gardaza.sdk.objects.models.User
import com.github.gardaza.sdk.utils.toInt
import com.github.gardaza.vksdk.vkapi.VkApiRequest
import com.github.gardaza.sdk.vkapi.methods.FriendsOrder
import com.github.gardaza.vksdk.vkapi.methods.MethodsContext
import com.github.gardaza.sdk.vkapi.methods.NameCase
import com.github.gardaza.sdk.vkapi.methods.UserOptionalField

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonObject

/**
 * The internal constructor means only code in the same module can create this class, and the
 * client goes straight to MethodsContext. The class declares no state of its own, so each function
 * only builds a request and keeps nothing between calls.
 */
class FriendsApi internal constructor(client: Client) : MethodsContext(client) {

    /**
     * Holds the remote method names as compile-time constants, so each function refers to a name
     * instead of repeating a string literal.
     */
    private object Methods {
        /**
         * The prefix is joined at compile time, so for example get becomes "friends.get"; renaming
         * the prefix changes every method name below.
         */
        private const val prefix = "friends."
        const val add = prefix + "add"
        const val addList = prefix + "addList"
        const val areFriends = prefix + "areFriends"
        const val delete = prefix + "delete"
        const val deleteAllRequests = prefix + "deleteAllRequests"
        const val deleteList = prefix + "deleteList"
        const val edit = prefix + "edit"
        const val editList = prefix + "editList"
        const val get = prefix + "get"
        const val getAppUsers = prefix + "getAppUsers"
        const val getByPhones = prefix + "getByPhones"
        const val getLists = prefix + "getLists"
        const val getMutual = prefix + "getMutual"
        const val getOnline = prefix + "getOnline"
        const val getRecent = prefix + "getRecent"
        const val getRequests = prefix + "getRequests"
        const val getSuggestions = prefix + "getSuggestions"
        const val search = prefix + "search"
    }

    /**
     * Sends user_id and follow on every call, and text only when it is neither null nor empty.
     */
    fun add(userId: Int, declineRequest: Boolean, text: String? = null): VkApiRequest<Int> =
        call(Methods.add, Int.serializer()) {
            // An Int never turns into an empty string, so this guard always passes and user_id is
            // always sent.
            userId.toString().takeIf(String::isNotEmpty)?.also { append("user_id", it) }
            // Passing null or "" both leave text out of the request entirely, so the server never
            // receives an empty text parameter.
            text?.also { if (it.isNotEmpty()) append("text", it) }
            // The declineRequest flag goes out under the parameter name follow, and its toInt
            // value is always sent.
            declineRequest.toInt().toString().takeIf(String::isNotEmpty)?.also { append("follow", it) }
        }


    fun addList(name: String, userIds: List<Int>? = null): VkApiRequest<JsonObject> =
        call(Methods.addList, JsonObject.serializer()) {
            append("name", name)
            // joinToString(",") turns [1, 2, 3] into "1,2,3"; a null list and an empty list, which
            // joins to "", both omit user_ids.
            userIds?.joinToString(",")?.also { if (it.isNotEmpty()) append("user_ids", it) }
        }


    /**
     * Unlike the optional lists elsewhere, user_ids is appended without a check, so an empty list
     * sends user_ids as an empty value.
     */
    fun areFriends(userIds: List<Int>, needSign: Boolean): VkApiRequest<JsonObject> =
        call(Methods.areFriends, JsonObject.serializer()) {
            append("user_ids", userIds.joinToString(","))
            needSign.toInt().toString().takeIf(String::isNotEmpty)?.also { append("need_sign", it) }
        }


    /**
     * Sends only user_id, and always sends it; the reply is left as raw JsonObject.
     */
    fun delete(userId: Int): VkApiRequest<JsonObject> =
        call(Methods.delete, JsonObject.serializer()) {
            userId.toString().takeIf(String::isNotEmpty)?.also { append("user_id", it) }
        }


    /**
     * Takes no arguments, so no builder block is passed and the request carries only the method
     * name.
     */
    fun deleteAllRequests(): VkApiRequest<JsonObject> =
        call(Methods.deleteAllRequests, JsonObject.serializer())


    /**
     * Sends only list_id, and always sends it.
     */
    fun deleteList(listId: Int): VkApiRequest<JsonObject> =
        call(Methods.deleteList, JsonObject.serializer()) {
            listId.toString().takeIf(String::isNotEmpty)?.also { append("list_id", it) }
        }


    /**
     * A null or empty listIds omits list_ids, so the request then carries only user_id.
     */
    fun edit(userId: Int, listIds: List<Int>? = null): VkApiRequest<JsonObject> =
        call(Methods.edit, JsonObject.serializer()) {
            userId.toString().takeIf(String::isNotEmpty)?.also { append("user_id", it) }
            listIds?.joinToString(",")?.also { if (it.isNotEmpty()) append("list_ids", it) }
        }


    /**
     * This overload sends the full member list as user_ids even when the list is empty, while name
     * is dropped when null or empty.
     */
    fun editList(listId: Int, userIds: List<Int>, name: String? = null): VkApiRequest<JsonObject> =
        call(Methods.editList, JsonObject.serializer()) {
            listId.toString().takeIf(String::isNotEmpty)?.also { append("list_id", it) }
            append("user_ids", userIds.joinToString(","))
            name?.also { if (it.isNotEmpty()) append("name", it) }
        }

    /**
     * Reaches the same friends.editList method as the overload above but sends separate add and
     * delete lists. Each list is omitted when null or empty, so a call with only listId sends just
     * list_id.
     */
    fun editList(
        listId: Int,
        addUserIds: List<Int>? = null,
        deleteUserIds: List<Int>? = null,
        name: String? = null
    ): VkApiRequest<JsonObject> =
        call(Methods.editList, JsonObject.serializer()) {
            listId.toString().takeIf(String::isNotEmpty)?.also { append("list_id", it) }
            addUserIds?.joinToString(",")?.also { if (it.isNotEmpty()) append("add_user_ids", it) }
            deleteUserIds?.joinToString(",")?.also { if (it.isNotEmpty()) append("delete_user_ids", it) }
            name?.also { if (it.isNotEmpty()) append("name", it) }
        }


    /**
     * Returns raw JsonObject. count, offset and name_case are always sent, while user_id, order
     * and list_id go in only when non-null.
     */
    fun get(
        userId: Int? = null,
        order: FriendsOrder? = null,
        listId: Int? = null,
        count: Int,
        offset: Int,
        userFields: List<UserOptionalField>,
        nameCase: NameCase
    ): VkApiRequest<JsonObject> =
        call(Methods.get, JsonObject.serializer()) {
            userId?.toString()?.takeIf(String::isNotEmpty)?.also { append("user_id", it) }
            // The order value is whatever FriendsOrder.toString yields; a null order, or one whose
            // string is empty, omits the parameter.
            order?.toString()?.takeIf(String::isNotEmpty)?.also { append("order", it) }
            listId?.toString()?.takeIf(String::isNotEmpty)?.also { append("list_id", it) }
            count.toString().takeIf(String::isNotEmpty)?.also { append("count", it) }
            offset.toString().takeIf(String::isNotEmpty)?.also { append("offset", it) }
            // userFields cannot be null here, so only an empty list, which joins to "", keeps
            // fields out of the request.
            userFields.joinToString(",").also { if (it.isNotEmpty()) append("fields", it) }
            nameCase.toString().takeIf(String::isNotEmpty)?.also { append("name_case", it) }
        }

    /**
     * Calls friends.get exactly like get but never sends fields or name_case; only the set of
     * parameters separates the two.
     */
    fun getIds(
        userId: Int? = null,
        order: FriendsOrder? = null,
        listId: Int? = null,
        count: Int,
        offset: Int
    ): VkApiRequest<JsonObject> =
        call(Methods.get, JsonObject.serializer()) {
            userId?.toString()?.takeIf(String::isNotEmpty)?.also { append("user_id", it) }
            order?.toString()?.takeIf(String::isNotEmpty)?.also { append("order", it) }
            listId?.toString()?.takeIf(String::isNotEmpty)?.also { append("list_id", it) }
            count.toString().takeIf(String::isNotEmpty)?.also { append("count", it) }
            offset.toString().takeIf(String::isNotEmpty)?.also { append("offset", it) }
        }


    /**
     * Sends no parameters and decodes the reply as raw JsonObject.
     */
    fun getAppUsers(): VkApiRequest<JsonObject> =
        call(Methods.getAppUsers, JsonObject.serializer())


    /**
     * Phone numbers are joined with commas as given, with no reformatting. An empty phones list
     * omits phones, and an empty userFields omits fields.
     */
    fun getByPhones(phones: List<String>, userFields: List<UserOptionalField>): VkApiRequest<JsonObject> =
        call(Methods.getByPhones, JsonObject.serializer()) {
            phones.joinToString(",").also { if (it.isNotEmpty()) append("phones", it) }
            userFields.joinToString(",").also { if (it.isNotEmpty()) append("fields", it) }
        }


    /**
     * The only function here whose result is decoded into FriendsListItem entries inside a
     * ListResponse, rather than into raw JsonObject.
     */
    fun getLists(userId: Int? = null, withSystem: Boolean): VkApiRequest<ListResponse<FriendsListItem>> =
        call(Methods.getLists, ListResponse.serializer(FriendsListItem.serializer())) {
            userId?.toString()?.takeIf(String::isNotEmpty)?.also { append("user_id", it) }
            // The withSystem flag is sent as return_system on every call, converted with toInt.
            withSystem.toInt().toString().takeIf(String::isNotEmpty)?.also { append("return_system", it) }
        }


    /**
     * Targets a single user through target_uid; the overload below targets several through
     * target_uids. Both reach friends.getMutual.
     */
    fun getMutual(
        targetUserId: Int,
        sourceUserId: Int? = null,
        sortRandomly: Boolean,
        count: Int? = null,
        offset: Int
    ): VkApiRequest<JsonObject> = call(
        Methods.getMutual,
        JsonObject.serializer()
    ) {
        targetUserId.toString().takeIf(String::isNotEmpty)?.also { append("target_uid", it) }
        sourceUserId?.toString()?.takeIf(String::isNotEmpty)?.also { append("source_uid", it) }
        // A false sortRandomly sends no order parameter at all rather than a different value.
        if (sortRandomly) append("order", "random")
        // A null count omits count, while offset is always sent, so passing 0 still adds offset=0.
        count?.toString()?.takeIf(String::isNotEmpty)?.also { append("count", it) }
        offset.toString().takeIf(String::isNotEmpty)?.also { append("offset", it) }
    }

    /**
     * The target list is appended without a check, so an empty list still sends target_uids with
     * an empty value.
     */
    fun getMutual(
        targetUserIds: List<Int>,
        sourceUserId: Int? = null,
        sortRandomly: Boolean,
        count: Int? = null,
        offset: Int
    ): VkApiRequest<JsonObject> = call(
        Methods.getMutual,
        JsonObject.serializer()
    ) {
        append("target_uids", targetUserIds.joinToString(","))
        sourceUserId?.toString()?.takeIf(String::isNotEmpty)?.also { append("source_uid", it) }
        if (sortRandomly) append("order", "random")
        count?.toString()?.takeIf(String::isNotEmpty)?.also { append("count", it) }
        offset.toString().takeIf(String::isNotEmpty)?.also { append("offset", it) }
    }


    /**
     * Shares friends.getOnline with getOnlineWithOnlineFromMobile; this variant never sends
     * online_mobile.
     */
    fun getOnline(
        userId: Int? = null,
        listId: Int? = null,
        sortRandomly: Boolean,
        count: Int? = null,
        offset: Int
    ): VkApiRequest<JsonObject> = call(
        Methods.getOnline, JsonObject.serializer()
    ) {
        userId?.toString()?.takeIf(String::isNotEmpty)?.also { append("user_id", it) }
        listId?.toString()?.takeIf(String::isNotEmpty)?.also { append("list_id", it) }
        if (sortRandomly) append("order", "random")
        count?.toString()?.takeIf(String::isNotEmpty)?.also { append("count", it) }
        offset.toString().takeIf(String::isNotEmpty)?.also { append("offset", it) }
    }

    /**
     * Builds the same parameters as getOnline and always adds online_mobile=1, still decoding the
     * reply as raw JsonObject.
     */
    fun getOnlineWithOnlineFromMobile(
        userId: Int? = null,
        listId: Int? = null,
        sortRandomly: Boolean,
        count: Int? = null,
        offset: Int
    ): VkApiRequest<JsonObject> = call(
        Methods.getOnline, JsonObject.serializer()
    ) {
        userId?.toString()?.takeIf(String::isNotEmpty)?.also { append("user_id", it) }
        listId?.toString()?.takeIf(String::isNotEmpty)?.also { append("list_id", it) }
        append("online_mobile", "1")
        if (sortRandomly) append("order", "random")
        count?.toString()?.takeIf(String::isNotEmpty)?.also { append("count", it) }
        offset.toString().takeIf(String::isNotEmpty)?.also { append("offset", it) }
    }


    /**
     * Sends only count, and always sends it.
     */
    fun getRecent(count: Int): VkApiRequest<JsonObject> =
        call(Methods.getRecent, JsonObject.serializer()) {
            count.toString().takeIf(String::isNotEmpty)?.also { append("count", it) }
        }


    /**
     * The constant out=1 is what separates this from getRequests, which never sends out; the reply
     * stays raw JsonObject.
     */
    fun getOutgoingRequests(count: Int, offset: Int): VkApiRequest<JsonObject> =
        call(Methods.getRequests, JsonObject.serializer()) {
            count.toString().takeIf(String::isNotEmpty)?.also { append("count", it) }
            offset.toString().takeIf(String::isNotEmpty)?.also { append("offset", it) }
            append("out", "1")
        }

    /**
     * Takes no count, so only offset is sent along with the constant out=1 and need_mutual=1
     * flags.
     */
    fun getOutgoingRequestsWithMutual(offset: Int): VkApiRequest<JsonObject> =
        call(Methods.getRequests, JsonObject.serializer()) {
            offset.toString().takeIf(String::isNotEmpty)?.also { append("offset", it) }
            append("out", "1")
            append("need_mutual", "1")
        }


    /**
     * Decodes the items as plain Ints. sort and need_viewed are sent on every call, whether the
     * flags are true or false.
     */
    fun getRequests(count: Int, offset: Int, sortByMutual: Boolean, needViewed: Boolean): VkApiRequest<ListResponse<Int>> =
        call(
            Methods.getRequests,
            ListResponse.serializer(Int.serializer())
        ) {
            count.toString().takeIf(String::isNotEmpty)?.also { append("count", it) }
            offset.toString().takeIf(String::isNotEmpty)?.also { append("offset", it) }
            // The sortByMutual Boolean goes out as sort through toInt, so false still adds a sort
            // parameter.
            sortByMutual.toInt().toString().takeIf(String::isNotEmpty)?.also { append("sort", it) }
            needViewed.toInt().toString().takeIf(String::isNotEmpty)?.also { append("need_viewed", it) }
        }

    /**
     * Takes no count, so only offset and the three flags reach friends.getRequests.
     */
    fun getRequestsWithMutual(offset: Int, sortByMutual: Boolean, needViewed: Boolean): VkApiRequest<ListResponse<FriendRequest>> =
        call(
            Methods.getRequests,
            ListResponse.serializer(FriendRequest.serializer())
        ) {
            offset.toString().takeIf(String::isNotEmpty)?.also { append("offset", it) }
            // With need_mutual the items are request objects, not ids, so they are decoded as
            // FriendRequest.
            append("need_mutual", "1")
            sortByMutual.toInt().toString().takeIf(String::isNotEmpty)?.also { append("sort", it) }
            needViewed.toInt().toString().takeIf(String::isNotEmpty)?.also { append("need_viewed", it) }
        }


    /**
     * The constant suggested=1 selects the suggested requests; items stay plain Ints because
     * extended is not sent.
     */
    fun getSuggestedRequests(count: Int, offset: Int, sortByMutual: Boolean): VkApiRequest<ListResponse<Int>> =
        call(
            Methods.getRequests,
            ListResponse.serializer(Int.serializer())
        ) {
            count.toString().takeIf(String::isNotEmpty)?.also { append("count", it) }
            offset.toString().takeIf(String::isNotEmpty)?.also { append("offset", it) }
            append("suggested", "1")
            sortByMutual.toInt().toString().takeIf(String::isNotEmpty)?.also { append("sort", it) }
        }

    /**
     * Same parameters as getSuggestedRequests plus extended=1, and for that reason the items are
     * decoded as FriendRequest instead of Int.
     */
    fun getSuggestedRequestsExtended(count: Int, offset: Int, sortByMutual: Boolean): VkApiRequest<ListResponse<FriendRequest>> =
        call(
            Methods.getRequests,
            ListResponse.serializer(FriendRequest.serializer())
        ) {
            count.toString().takeIf(String::isNotEmpty)?.also { append("count", it) }
            offset.toString().takeIf(String::isNotEmpty)?.also { append("offset", it) }
            append("suggested", "1")
            append("extended", "1")
            sortByMutual.toInt().toString().takeIf(String::isNotEmpty)?.also { append("sort", it) }
        }

    /**
     * Combines suggested, extended and need_mutual, all fixed at 1, and omits count, so only
     * offset and sort vary.
     */
    fun getSuggestedRequestsWithMutual(offset: Int, sortByMutual: Boolean): VkApiRequest<ListResponse<FriendRequest>> =
        call(
            Methods.getRequests,
            ListResponse.serializer(FriendRequest.serializer())
        ) {
            offset.toString().takeIf(String::isNotEmpty)?.also { append("offset", it) }
            append("suggested", "1")
            append("extended", "1")
            append("need_mutual", "1")
            sortByMutual.toInt().toString().takeIf(String::isNotEmpty)?.also { append("sort", it) }
        }


    /**
     * Decodes the reply into a ListResponse of User. count, offset and name_case are always sent.
     */
    fun getSuggestions(
        count: Int,
        offset: Int,
        onlyWithMutual: Boolean,
        userFields: List<UserOptionalField>,
        nameCase: NameCase
    ): VkApiRequest<ListResponse<User>> =
        call(
            Methods.getSuggestions,
            ListResponse.serializer(User.serializer())
        ) {
            count.toString().takeIf(String::isNotEmpty)?.also { append("count", it) }
            offset.toString().takeIf(String::isNotEmpty)?.also { append("offset", it) }
            // Only a true onlyWithMutual adds filter=mutual; false sends no filter parameter at
            // all.
            if (onlyWithMutual) append("filter", "mutual")
            userFields.joinToString(",").also { if (it.isNotEmpty()) append("fields", it) }
            nameCase.toString().takeIf(String::isNotEmpty)?.also { append("name_case", it) }
        }


    /**
     * Reaches friends.search and decodes the results as User objects inside a ListResponse.
     */
    fun search(
        query: String,
        userId: Int? = null,
        count: Int,
        offset: Int,
        userFields: List<UserOptionalField>,
        nameCase: NameCase
    ): VkApiRequest<ListResponse<User>> =
        call(
            Methods.search,
            ListResponse.serializer(User.serializer())
        ) {
            // The query is appended without an emptiness check, so an empty string still sends q
            // with an empty value.
            append("q", query)
            userId?.toString()?.takeIf(String::isNotEmpty)?.also { append("user_id", it) }
            count.toString().takeIf(String::isNotEmpty)?.also { append("count", it) }
            offset.toString().takeIf(String::isNotEmpty)?.also { append("offset", it) }
            userFields.joinToString(",").also { if (it.isNotEmpty()) append("fields", it) }
            nameCase.toString().takeIf(String::isNotEmpty)?.also { append("name_case", it) }
        }

}
