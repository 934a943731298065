package com.github.gardaza.sdk.vkapi.methods

/**
 * Requests send the lowercase string that matches each filter.
 */
enum class VideoSearchFilter(internal val value: String) {

    /**
     * only MP4 files
     */
    MP4("mp4"),

    /**
     * only YouTube videos
     */
    YOUTUBE("youtube"),

    /**
     * only Vimeo videos
     */
    VIMEO("vimeo"),

    /**
     * only short videos
     */
    SHORT("short"),

    /**
     * only long videos
     */
    LONG("long")
}
