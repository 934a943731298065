/*
 * Lists the link button kinds with the strings the API takes; the constant name is upper case,
 * while the value stays lower case.
 */
package com.github.gardaza.vksdk.vkapi.methods

/** The button under a post's link. */
enum class LinkButtonType(val value: String) {
    AUTO("auto"),
    APP_JOIN("app_join"),
    OPEN_URL("open_url"),
    OPEN("open"),
    MORE("more"),
    CALL("call"),
    BOOK("book"),
    ENROLL("enroll"),
    REGISTER("register"),
    BUY("buy"),
    BUY_TICKET("buy_ticket"),
    ORDER("order"),
    CREATE("create"),
    INSTALL("install"),
    CONTACT("contact"),
    FILL("fill"),
    CHOOSE("choose"),
    TRY("try"),
    JOIN("join"),
    VISIT("visit"),
    WRITE("write"),
    LISTEN("listen"),
    WATCH("watch"),
    GO("go"),
    PLAY("play"),
    SHOP("shop");

    /**
     * Printing a constant gives its wire value, so BUY_TICKET prints as buy_ticket, not as its
     * name.
     */
    override fun toString(): String = value
}
