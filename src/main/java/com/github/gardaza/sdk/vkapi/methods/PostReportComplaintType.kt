package com.github.gardaza.sdk.vkapi.methods

/**
 * Codes skip 7, so send the value field and never derive a code from the ordinal.
 */
enum class PostReportComplaintType(internal val value: Int) {

    /**
     * it's spam
     */
    SPAM(0),

    /**
     * child pornography
     */
    CHILD_PORNOGRAPHY(1),

    /**
     * extremism
     */
    EXTREMISM(2),

    /**
     * violence
     */
    VIOLENCE(3),

    /**
     * Propaganda of drugs
     */
    DRUG_ADVOCACY(4),

    /**
     * Adult material
     */
    ADULT_CONTENT(5),

    /**
     * insult or abuse
     */
    INSULT(6),

    /**
     * Suicide advocacy
     */
    ENCOURAGING_SUICIDE(8)
}
