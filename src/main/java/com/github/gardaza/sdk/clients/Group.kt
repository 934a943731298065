/*
 * Builds a community client that starts polling in its constructor. The poll server comes from
 * groups.getLongPollServer for this community's id. Each update is turned into events by
 * groupEvents and dispatched to the client's handlers one after another.
 */
package com.github.gardaza.sdk.clients

import com.github.gardaza.sdk.utils.ParametersBuilder
import com.github.gardaza.sdk.vkapi.execute
import com.github.gardaza.sdk.vkapi.methods.groups.LongPollServerParameters
import com.github.gardaza.vksdk.objects.models.LongPollServerResponse
import com.github.gardaza.vksdk.vkapi.VkApiRequest
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonElement

/**
 * A community's client, signed in with the community's token. It starts polling the community's
 * long poll as soon as it is made.
 */
class Group(token: String, val id: Int) : Client(token) {
    init {
        // Polling begins on its own thread as soon as the object exists. Handlers added later with
        // on apply to later updates, because dispatch reads the handler list each time.
        startLongPoll(GroupLongPoll())
    }

    private inner class GroupLongPoll : LongPoll(this@Group) {
        override suspend fun server(): LongPollServerResponse = VkApiRequest(
            client = client,
            methodType = HttpMethod.Get,
            method = "groups.getLongPollServer",
            parameters = ParametersBuilder().apply(LongPollServerParameters(id)).build(),
            serializer = LongPollServerResponse.serializer(),
        ).execute()

        override suspend fun handle(update: JsonElement) {
            // Each dispatch is awaited before the next, so the events of one update reach handlers
            // in list order.
            groupEvents(update).forEach { dispatch(it) }
        }
    }
}
