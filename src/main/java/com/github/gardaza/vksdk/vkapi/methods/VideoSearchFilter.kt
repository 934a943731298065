/*
 * Filter constants, each holding its lowercase name as the string in value.
 */
package com.github.gardaza.vksdk.vkapi.methods

enum class VideoSearchFilter(
    internal val value: String
) {

    MP4("mp4"),

    YOUTUBE("youtube"),

    VIMEO("vimeo"),

    SHORT("short"),

    LONG("long")

}
