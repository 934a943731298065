/*
 * A marker that adds no members to Attachment and only gives a narrower type to implement.
 */
package com.github.gardaza.vksdk.vkapi.methods

import com.github.gardaza.sdk.vkapi.methods.Attachment

interface WallAttachment : Attachment
