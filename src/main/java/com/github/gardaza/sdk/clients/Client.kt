package com.github.gardaza.sdk.clients

import com.github.gardaza.sdk.callbacks.Callback
import com.github.gardaza.sdk.utils.json
import com.github.gardaza.sdk.vkapi.UploadFilesRequest
import com.github.gardaza.sdk.vkapi.VkApiException
import com.github.gardaza.sdk.vkapi.execute
import com.github.gardaza.sdk.vkapi.invoke
import com.github.gardaza.sdk.vkapi.methods.docs.DocsApi
import com.github.gardaza.sdk.vkapi.methods.friends.FriendsApi
import com.github.gardaza.vksdk.events.Event
import com.github.gardaza.vksdk.objects.models.Keyboard
import com.github.gardaza.vksdk.objects.models.Response
import com.github.gardaza.vksdk.vkapi.VkApiRequest
import com.github.gardaza.vksdk.vkapi.methods.audio.AudioApi
import com.github.gardaza.vksdk.vkapi.methods.messages.MessagesApi
import com.github.gardaza.vksdk.vkapi.methods.video.VideoApi
import com.github.gardaza.vksdk.vkapi.methods.wall.WallApi
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.readText
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.parametersOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import org.apache.log4j.Logger
import java.io.Closeable
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random

/**
 * What both clients share: the access token as base parameters, one HTTP client, the API
 * facades, the event handlers and the long poll that feeds them.
 */
abstract class Client(accessToken: String = "") : Closeable {
    protected val log: Logger = Logger.getLogger(javaClass)

    val httpClient: HttpClient = HttpClient(CIO) {
        // A long poll request is held open by the server for up to its wait time.
        engine { requestTimeout = (LongPoll.WAIT_SECONDS + 30) * 1000L }
    }

    /** Sent first with every API method: the access token and the API version. */
    var baseParams: Parameters = tokenParams(accessToken)
        protected set

    val api: Api = Api()

    /** Runs the calls of the callback facades; cancelled by [close]. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val messages: MessagesApi = MessagesApi(this)
    val wall: WallApi = WallApi(this)
    val video: VideoApi = VideoApi(this)
    val audio: AudioApi = AudioApi(this)
    val friends: FriendsApi = FriendsApi(this)
    val docs: DocsApi = DocsApi(this)

    private val handlers = CopyOnWriteArrayList<Pair<Class<out Event>, suspend (Event) -> Unit>>()

    private var longPoll: LongPoll? = null

    /** Runs [block] with each event of type [E] as its receiver. */
    inline fun <reified E : Event> on(noinline block: suspend E.() -> Unit) = addHandler(E::class.java, block)

    @PublishedApi
    internal fun <E : Event> addHandler(type: Class<E>, block: suspend E.() -> Unit) {
        handlers += type to { event -> block(type.cast(event)) }
    }

    /** Hands [event] to each handler of its type; a failing handler is logged and the rest still run. */
    internal suspend fun dispatch(event: Event) {
        for ((type, handler) in handlers) {
            if (!type.isInstance(event)) continue
            try {
                handler(event)
            } catch (e: Exception) {
                log.error("Handler for ${type.simpleName} failed: ${e.message}", e)
            }
        }
    }

    /** Sends the message built by [block]; returns its id. */
    suspend fun sendMessage(block: MessageBuilder.() -> Unit): Int {
        val message = MessageBuilder().apply(block)
        return messages.send(
            peerId = message.peerId,
            randomId = Random.nextInt(Int.MAX_VALUE),
            text = message.text,
            attachments = message.attachments.takeIf { it.isNotEmpty() },
            replyToMessageId = message.replyTo,
            forwardedMessages = message.forwardedMessages.takeIf { it.isNotEmpty() },
            keyboard = message.keyboard,
        ).execute()
    }

    protected fun tokenParams(accessToken: String): Parameters =
        parametersOf("access_token" to listOf(accessToken), "v" to listOf(API_VERSION))

    /** Starts [poll] on its own thread, which keeps the process alive while it polls. */
    protected fun startLongPoll(poll: LongPoll) {
        longPoll = poll
        poll.start()
    }

    /** Stops polling and releases the HTTP client. */
    override fun close() {
        longPoll?.stop()
        scope.cancel()
        httpClient.close()
    }

    class MessageBuilder {
        var peerId: Int = 0
        var text: CharSequence = ""
        val attachments: MutableList<String> = mutableListOf()
        var keyboard: Keyboard? = null
        var replyTo: Int? = null
        val forwardedMessages: MutableList<Int> = mutableListOf()
    }

    inner class Api {
        /** Runs [request]; an error answer is thrown as a [VkApiException]. */
        suspend fun <T> executeMethod(request: VkApiRequest<T>): T {
            val text = request.invoke().execute { it.readText() }
            return when (val response = json.decodeFromString(Response, text)) {
                is Response.Success -> json.decodeFromJsonElement(request.serializer, response.response)
                is Response.Error -> throw apiException(response.error)
            }
        }

        /** Posts the files of [request] to its upload server and decodes the answer. */
        suspend fun <T> uploadFile(request: UploadFilesRequest<T>): T {
            val text = request.invoke().execute { it.readText() }
            return json.decodeFromString(request.serializer, text)
        }

        /**
         * Runs the API [method] with [params] on the client's own scope and returns at once; the
         * answer decoded with [serializer], or the error, reaches [callback].
         */
        fun <T> call(serializer: KSerializer<T>, method: String, params: Parameters, callback: Callback<T>) {
            scope.launch {
                val result = try {
                    executeMethod(VkApiRequest(this@Client, HttpMethod.Get, method, params, serializer))
                } catch (e: VkApiException) {
                    return@launch callback.onError(e.code, e.message.orEmpty())
                } catch (e: Exception) {
                    return@launch callback.onError(0, e.message ?: e.toString())
                }
                callback.onResult(result)
            }
        }

        private fun apiException(error: String): VkApiException {
            val fields = json.parseToJsonElement(error) as? JsonObject
            return VkApiException(
                fields?.get("error_code")?.jsonPrimitive?.int ?: 0,
                fields?.get("error_msg")?.jsonPrimitive?.content ?: error,
            )
        }
    }

    companion object {
        const val API_VERSION = "5.131"
    }
}
