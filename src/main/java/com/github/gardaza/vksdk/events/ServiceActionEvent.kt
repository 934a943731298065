package com.github.gardaza.vksdk.events

/**
 * A service action event that carries the message it came with
 */
interface ServiceActionEvent : MessageEvent
