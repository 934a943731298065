/*
 * Complaint kinds keyed by Int codes that skip 7, so ENCOURAGING_SUICIDE has ordinal 7 but value
 * 8; read value, never ordinal.
 */
package com.github.gardaza.vksdk.vkapi.methods

enum class PostReportComplaintType(
    internal val value: Int
) {

    SPAM(0),

    CHILD_PORNOGRAPHY(1),

    EXTREMISM(2),

    VIOLENCE(3),

    DRUG_ADVOCACY(4),

    ADULT_CONTENT(5),

    INSULT(6),

    ENCOURAGING_SUICIDE(8),

}
