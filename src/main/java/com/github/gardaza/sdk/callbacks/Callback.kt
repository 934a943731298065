package com.github.gardaza.sdk.callbacks

/**
 * Receives the outcome of a call made through the callback facades: either the decoded result or
 * the error, never both. It is called on the client's own coroutine threads.
 */
interface Callback<T> {
    /** The call succeeded; [result] is the decoded answer. */
    fun onResult(result: T)

    /**
     * The call failed: [code] and [message] are the API's error code and message, or code 0 and
     * the cause's message when no error answer came back (the request or its decoding failed).
     */
    fun onError(code: Int, message: String)
}
