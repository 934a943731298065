/*
 * Optional user profile fields to request, each holding its API field name as value. Because the
 * enum implements ObjectField, parameterString sends that value, and a list of them is joined with
 * commas.
 */
package com.github.gardaza.sdk.vkapi.methods

import com.github.gardaza.vksdk.vkapi.methods.ObjectField

/** An extra field of a user profile to return. */
enum class UserOptionalField(override val value: String) : ObjectField {
    ABOUT("about"),
    ACTIVITIES("activities"),
    /**
     * The API name is bdate, so it differs from the constant's name.
     */
    BIRTH_DATE("bdate"),
    BLACKLISTED("blacklisted"),
    BOOKS("books"),
    CAN_POST("can_post"),
    CAN_SEE_ALL_POSTS("can_see_all_posts"),
    CAN_SEND_FRIEND_REQUEST("can_send_friend_request"),
    CAN_WRITE_PRIVATE_MESSAGE("can_write_private_message"),
    CITY("city"),
    COMMON_COUNT("common_count"),
    CONTACTS("contacts"),
    COUNTRY("country"),
    DOMAIN("domain"),
    EDUCATION("education"),
    FOLLOWERS_COUNT("followers_count"),
    FRIEND_STATUS("friend_status"),
    HAS_MOBILE("has_mobile"),
    HAS_PHOTO("has_photo"),
    HOME_TOWN("home_town"),
    INTERESTS("interests"),
    IS_FRIEND("is_friend"),
    LAST_SEEN("last_seen"),
    NICKNAME("nickname"),
    OCCUPATION("occupation"),
    ONLINE("online"),
    PHOTO_50("photo_50"),
    PHOTO_100("photo_100"),
    PHOTO_200("photo_200"),
    PHOTO_MAX("photo_max"),
    RELATION("relation"),
    SCREEN_NAME("screen_name"),
    SEX("sex"),
    SITE("site"),
    STATUS("status"),
    TIMEZONE("timezone"),
    VERIFIED("verified");

    /**
     * Lets a field render as its API name in string templates too.
     */
    override fun toString(): String = value
}
