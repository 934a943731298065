/*
 * STAND-IN, not the real service: a small in-memory server that answers in place of the social
 * network's servers (API methods, the group and user long polls, the upload server, the sign-in
 * pages), so that the clients and examples run on this machine. Point a client at it with
 * -Dvksdk.baseUrl=http://127.0.0.1:<port>. Every answer is computed from the requests it got.
 * Start: mvn -q test-compile exec:java -Dexec.mainClass=stubs.StubServerKt [-Dexec.args=PORT]
 */
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/** An error answer: code and message, as the API gives them. */
class StubError(val code: Int, message: String) : Exception(message)

/** One API call: its parameters and the account whose token it carries. */
class Call(val params: Map<String, String>, val actor: Int) {
    fun string(name: String): String =
        params[name] ?: throw StubError(100, "One of the parameters specified was missing or invalid: $name is undefined")

    fun int(name: String): Int = integer(name, string(name))

    private fun integer(name: String, value: String): Int = value.toIntOrNull()
        ?: throw StubError(100, "One of the parameters specified was missing or invalid: $name not integer")

    fun intOrNull(name: String): Int? = params[name]?.let { int(name) }

    /** `{count, items}` for the page of [items] that the call's offset and count ask for. */
    fun page(items: List<JsonElement>, defaultCount: Int = 100): JsonObject = buildJsonObject {
        put("count", items.size)
        put("items", JsonArray(items.drop(intOrNull("offset") ?: 0).take(intOrNull("count") ?: defaultCount)))
    }

    fun ints(name: String): List<Int> = params[name]?.split(",")?.filter { it.isNotBlank() }?.map { integer(name, it.trim()) }.orEmpty()
}

class StubServer(port: Int = 0) {
    internal val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    /** API methods by name; each returns the `response` value or throws [StubError]. */
    val methods = ConcurrentHashMap<String, (Call) -> JsonElement>()

    /** Access tokens and the account each signs in: a user's id, or a community's id negated. */
    val tokens = ConcurrentHashMap<String, Int>()

    /** Every message sent, in order; a message's id is its place in the list, from 1. */
    val storedMessages = java.util.concurrent.CopyOnWriteArrayList<StoredMessage>()

    /** The members of each chat, by chat id. */
    val chats = ConcurrentHashMap<Int, List<Int>>()

    /** Accounts that sign in through the sign-in pages, and what users do. */
    val users = Users()

    /** The long poll queue of each account. */
    private val queues = ConcurrentHashMap<Int, LongPollQueue>()

    /** Friendships, documents and uploaded files (FriendsDocs.kt). */
    val friendsDocs = FriendsDocs()

    init {
        tokens[GROUP_TOKEN] = -GROUP_ID
        tokens[USER_TOKEN] = USER_ID
        tokens[OTHER_USER_TOKEN] = OTHER_USER_ID
        messagesMethods()
        friendsDocsMethods(server)
        eventsMethods()
        mediaMethods(server)
        usersMethods()
        contentMethods()
        server.createContext("/method/") { exchange -> respond(exchange) { apiCall(exchange) } }
        server.createContext("/lp/") { exchange -> respond(exchange) { longPollCheck(exchange) } }
        server.executor = Executors.newCachedThreadPool()
    }

    fun queue(actor: Int): LongPollQueue = queues.getOrPut(actor) { LongPollQueue() }

    /** The long poll server address given to [actor]. */
    fun longPollServer(actor: Int): JsonObject = buildJsonObject {
        put("key", queue(actor).key)
        put("server", "$url/lp/$actor")
        put("ts", queue(actor).ts.toString())
    }

    fun start(): StubServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun apiCall(exchange: HttpExchange): String {
        val method = exchange.requestURI.path.removePrefix("/method/")
        val params = parameters(exchange)
        return try {
            val handler = methods[method] ?: throw StubError(3, "Unknown method passed")
            val actor = params["access_token"]?.let { tokens[it] }
                ?: throw StubError(5, "User authorization failed: invalid access_token")
            buildJsonObject { put("response", handler(Call(params, actor))) }
        } catch (e: StubError) {
            buildJsonObject {
                put("error", buildJsonObject {
                    put("error_code", e.code)
                    put("error_msg", e.message)
                })
            }
        }.toString()
    }

    private fun longPollCheck(exchange: HttpExchange): String {
        val actor = exchange.requestURI.path.removePrefix("/lp/").toInt()
        val params = parameters(exchange)
        if (params["key"] != queue(actor).key) return """{"failed":2}"""
        val queue = queue(actor)
        val ts = params["ts"]?.toIntOrNull() ?: return """{"failed":1,"ts":${queue.ts}}"""
        val updates = queue.await(ts, (params["wait"]?.toLongOrNull() ?: 0L) * 1000)
        return buildJsonObject {
            put("ts", (ts + updates.size).toString())
            put("updates", JsonArray(updates))
        }.toString()
    }

    /** Query and form parameters, decoded. */
    fun parameters(exchange: HttpExchange): Map<String, String> {
        val body = if (exchange.requestMethod == "POST" &&
            exchange.requestHeaders.getFirst("Content-Type")?.startsWith("application/x-www-form-urlencoded") == true
        ) exchange.requestBody.readBytes().decodeToString() else ""
        return listOfNotNull(exchange.requestURI.rawQuery, body)
            .flatMap { it.split("&") }
            .filter { it.isNotEmpty() }
            .associate {
                val (name, value) = (it.split("=", limit = 2) + "").take(2)
                URLDecoder.decode(name, Charsets.UTF_8) to URLDecoder.decode(value, Charsets.UTF_8)
            }
    }

    fun respond(exchange: HttpExchange, contentType: String = "application/json", body: () -> String) {
        val bytes = try {
            body()
        } catch (e: Exception) {
            exchange.sendResponseHeaders(500, -1)
            exchange.close()
            return
        }.toByteArray()
        exchange.responseHeaders.add("Content-Type", "$contentType; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val GROUP_ID = 1
        const val GROUP_TOKEN = "group-token"
        const val USER_ID = 100
        const val USER_TOKEN = "user-token"
        const val OTHER_USER_ID = 101
        const val OTHER_USER_TOKEN = "other-user-token"
    }
}

/** Events waiting for one account's long poll; ts is the number of the next event. */
class LongPollQueue {
    private val events = mutableListOf<JsonElement>()
    val ts: Int @Synchronized get() = events.size

    /** The key that its long poll takes; [expireKey] makes a new one. */
    @Volatile
    var key = "key-" + UUID.randomUUID()
        private set

    fun expireKey() {
        key = "key-" + UUID.randomUUID()
    }

    /** Whether a client has polled this queue yet: events pushed before that are not missed. */
    @Volatile
    var polled = false
        private set

    @Synchronized
    fun push(update: JsonElement) {
        events += update
        (this as Object).notifyAll()
    }

    /** The events from [ts] on, waiting up to [waitMs] for one to come. */
    @Synchronized
    fun await(ts: Int, waitMs: Long): List<JsonElement> {
        polled = true
        val until = System.currentTimeMillis() + waitMs
        while (events.size <= ts) {
            val left = until - System.currentTimeMillis()
            if (left <= 0) break
            (this as Object).wait(left)
        }
        return events.drop(ts)
    }
}

fun main(args: Array<String>) {
    val stub = StubServer(args.firstOrNull()?.toInt() ?: 8080).start()
    println("Stand-in listening at ${stub.url}")
    println("Community ${StubServer.GROUP_ID}, token ${StubServer.GROUP_TOKEN}")
    println("Users ${StubServer.USER_ID} (token ${StubServer.USER_TOKEN}), ${StubServer.OTHER_USER_ID} (token ${StubServer.OTHER_USER_TOKEN})")
}
