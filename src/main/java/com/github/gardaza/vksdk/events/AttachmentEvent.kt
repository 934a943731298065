/*
 * Marker interface that adds no members, so implementers supply only MessageEvent's message.
 */
package com.github.gardaza.vksdk.events

interface AttachmentEvent : MessageEvent
