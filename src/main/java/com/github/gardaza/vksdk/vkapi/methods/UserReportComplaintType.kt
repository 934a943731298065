/*
 * Complaint kinds mapped to lowercase strings in value; the string for ADVERTISEMENT is spelled
 * differently from its name, so match value exactly.
 */
package com.github.gardaza.vksdk.vkapi.methods

enum class UserReportComplaintType(
    internal val value: String
) {

    PORN("porn"),

    SPAM("spam"),

    INSULT("insult"),

    ADVERTISEMENT("advertisment")

}
