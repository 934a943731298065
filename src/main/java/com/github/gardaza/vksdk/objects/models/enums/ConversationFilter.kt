package com.github.gardaza.vksdk.objects.models.enums

import kotlinx.serialization.Serializable

/**
 * Фильтр для диалогов
 */
@Serializable
enum class ConversationFilter(val value: String) {
    /** Все диалоги */
    ALL("all"),
    /** Непрочитанные диалоги */
    UNREAD("unread"),
    /** Важные диалоги */
    IMPORTANT("important"),
    /** Неотвеченные диалоги */
    UNANSWERED("unanswered")
}
