package com.github.gardaza.sdk.vkapi.methods

/**
 * Codes start at 1, so the value differs from the zero-based ordinal.
 */
enum class PublicSubtype(internal val value: Int) {

    /**
     * place or small business
     */
    PLACE_OR_SMALL_BUSINESS(1),

    /**
     * company or website
     */
    COMPANY_OR_WEBSITE(2),

    /**
     * famous person
     */
    FAMOUS_PERSON(3),

    /**
     * product or work of art
     */
    PRODUCT_OR_WORK_OF_ART(4)
}
