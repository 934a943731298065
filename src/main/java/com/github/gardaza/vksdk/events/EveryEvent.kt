package com.github.gardaza.vksdk.events

import kotlinx.serialization.json.JsonObject

/**
 * Any event that happens during communication with the server.
 * Contains all the received objects in type [JsonObject]
 */

class EveryEvent(val obj: JsonObject) : Event
