package com.github.gardaza.vksdk.objects.models.enums

/**
 * Источник фотоальбома
 */
enum class AlbumFilters(val value: String) {
    /** Все */
    ALL("all"),
    /** Созданные пользователем или сообществом */
    OWNED("owned"),
    /** На которых пользователь отмечен */
    FOLLOWED("followed"),
    /**
     * Sent to the API as the lowercase entry name, like the other entries.
     */
    ALBUMS("albums")
}
