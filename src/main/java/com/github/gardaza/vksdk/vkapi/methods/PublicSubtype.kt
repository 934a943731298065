/*
 * Subtype constants carrying Int codes 1 to 4 in value, counting from one rather than zero.
 */
package com.github.gardaza.vksdk.vkapi.methods

enum class PublicSubtype(
    internal val value: Int
) {

    PLACE_OR_SMALL_BUSINESS(1),

    COMPANY_OR_WEBSITE(2),

    FAMOUS_PERSON(3),

    PRODUCT_OR_WORK_OF_ART(4)

}
