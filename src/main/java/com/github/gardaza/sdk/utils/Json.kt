package com.github.gardaza.sdk.utils

import kotlinx.serialization.json.Json

/**
 * The JSON format for everything the servers send and the client sends back. Unknown keys are
 * skipped, since server objects carry more fields than the models name.
 */
val json: Json = Json {
    ignoreUnknownKeys = true
    isLenient = true
    encodeDefaults = true
}
