/*
 * STAND-IN (part of StubServer): the user long poll's server address, the activities users show,
 * and friends coming online or going offline. New messages reach the user long poll through
 * deliver() in Messages.kt.
 */
package stubs

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive

/** Tells each of [friends] that [user] came online or went offline (update 8 or 9). */
fun StubServer.setOnline(user: Int, online: Boolean, friends: List<Int>) {
    val now = (System.currentTimeMillis() / 1000).toInt()
    // The third field is the platform when coming online, 0 (went away) when going offline.
    val update = if (online) listOf(8, -user, 7, now) else listOf(9, -user, 0, now)
    friends.forEach { queue(it).push(JsonArray(update.map { field -> JsonPrimitive(field) })) }
}

/** The users' methods and pages: sign-in, the user long poll, activities, friends' online state. */
internal fun StubServer.usersMethods() {
    signInPages()
    methods["messages.getLongPollServer"] = { call ->
        // A user's long poll server is given without a scheme.
        val server = longPollServer(call.actor)
        JsonObject(server + ("server" to JsonPrimitive(server.getValue("server").jsonPrimitive.content.substringAfter("://"))))
    }
    methods["messages.setActivity"] = { call ->
        users.activities += Activity(call.actor, call.int("peer_id"), call.string("type"))
        JsonPrimitive(1)
    }
    // GET /online?user=101&online=1&friends=100: user 101 comes online, as user 100 sees it.
    server.createContext("/online") { exchange ->
        respond(exchange) {
            val params = parameters(exchange)
            setOnline(params.getValue("user").toInt(), params["online"] == "1", params.getValue("friends").split(",").map { it.toInt() })
            "{}"
        }
    }
}
