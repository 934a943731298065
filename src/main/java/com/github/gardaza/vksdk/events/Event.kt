/*
 * Marker interface with no members, implemented by the event types and extended by MessageEvent.
 */
package com.github.gardaza.vksdk.events

interface Event
