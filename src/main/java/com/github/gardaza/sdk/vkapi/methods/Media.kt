package com.github.gardaza.sdk.vkapi.methods

/** A media object named by its owner and id (and access key, where one is needed). */
interface Media {
    val ownerId: Int
    val id: Int
    val accessKey: String?
}
