/*
 * Runs the long poll loop for a client. start launches a thread that blocks in runBlocking on run.
 * run fetches the server once, then repeatedly polls with key, ts and wait plus the subclass's
 * extra parameters. Each update is passed to the subclass's handle. stop, called from another
 * thread, clears running and cancels the job so a request held open by the server ends at once.
 * Subclasses supply server and handle, and may replace url and parameters.
 */
package com.github.gardaza.sdk.clients

import com.github.gardaza.sdk.utils.json
import com.github.gardaza.sdk.utils.withBaseUrl
import com.github.gardaza.vksdk.objects.models.LongPollServerResponse
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import org.apache.log4j.Logger
import kotlin.concurrent.thread

/**
 * The long poll loop: asks the server for events since `ts`, hands each update on, and follows
 * the server's `failed` answers (1: take the new ts; 2: fetch a new key; 3: fetch a new key and ts).
 */
abstract class LongPoll(protected val client: Client) {
    private val log: Logger = Logger.getLogger(javaClass)

    /**
     * Written by start and stop on other threads and read by the loop on the polling thread, so it
     * must be volatile.
     */
    @Volatile
    private var running = false
    /**
     * Set from the polling thread once runBlocking begins. A stop before that finds null and only
     * clears running.
     */
    private var job: Job? = null

    /** Asks the API where to poll. */
    protected abstract suspend fun server(): LongPollServerResponse

    /** The URL of the long poll server named in [server]. */
    protected open fun url(server: LongPollServerResponse): String = withBaseUrl(server.server)

    /** Parameters of each request beside key, ts and wait. */
    protected open val parameters: Map<String, String> = emptyMap()

    /** Turns one update into events and hands them to the client. */
    protected abstract suspend fun handle(update: JsonElement)

    internal fun start() {
        running = true
        thread(name = "long-poll") {
            try {
                runBlocking {
                    // Captured so stop can cancel the blocking coroutine, including a request in
                    // progress.
                    job = coroutineContext.job
                    run()
                }
            } catch (e: CancellationException) {
                // Stopped.
            }
        }
    }

    internal fun stop() {
        running = false
        job?.cancel()
    }

    private suspend fun run() {
        // A failure to get the first server is logged and ends the thread with no retry.
        var server = try {
            server()
        } catch (e: Exception) {
            log.error("Long poll server not available: ${e.message}", e)
            return
        }
        var ts = server.ts
        while (running) {
            val answer = try {
                poll(server, ts)
            } catch (e: Exception) {
                // A failure after stop, or a cancellation, ends the loop. Other failures are
                // retried after RETRY_DELAY_MS with the same server and ts.
                if (!running || e is CancellationException) break
                log.warn("Long poll request failed: ${e.message}")
                delay(RETRY_DELAY_MS)
                continue
            }
            val newTs = answer["ts"]?.jsonPrimitive?.longOrNull
            when (answer["failed"]?.jsonPrimitive?.intOrNull) {
                null -> {
                    // An answer without ts keeps the old one.
                    ts = newTs ?: ts
                    answer["updates"]?.jsonArray?.forEach { update ->
                        try {
                            handle(update)
                        } catch (e: Exception) {
                            log.error("Update not handled: $update", e)
                        }
                    }
                }
                1 -> ts = newTs ?: ts
                // Code 2 refreshes only the key and keeps ts. Any other code, 3 included, takes
                // both a new key and a new ts.
                2 -> server = server()
                else -> server = server().also { ts = it.ts }
            }
        }
    }

    private suspend fun poll(server: LongPollServerResponse, ts: Long): JsonObject {
        val text = client.httpClient.get<String>(url(server)) {
            parameter("act", "a_check")
            parameter("key", server.key)
            parameter("ts", ts)
            // The server holds the request up to this many seconds. The client's request timeout
            // is this plus 30 seconds, so 55 000 ms.
            parameter("wait", WAIT_SECONDS)
            parameters.forEach { (name, value) -> parameter(name, value) }
        }
        return json.parseToJsonElement(text).jsonObject
    }

    companion object {
        const val WAIT_SECONDS = 25
        private const val RETRY_DELAY_MS = 1000L
    }
}
