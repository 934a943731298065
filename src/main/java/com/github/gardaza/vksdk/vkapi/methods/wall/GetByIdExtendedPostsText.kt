/*
 * Turns one posts map entry into text using WallApi's posts property.
 */
package com.github.gardaza.vksdk.vkapi.methods.wall

internal val getByIdExtendedPostsText =
    { post: Pair<Int, List<Int>> -> with(WallApi) { post.posts } }
