/*
 * Complaint reasons for a user report, each with its string code.
 */
package com.github.gardaza.sdk.vkapi.methods

enum class UserReportComplaintType(internal val value: String) {

    PORN("porn"),
    SPAM("spam"),
    INSULT("insult"),
    ADVERTISEMENT("advertisment")
}
