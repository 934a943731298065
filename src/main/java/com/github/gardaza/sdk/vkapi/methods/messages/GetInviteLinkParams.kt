/*
 * Holds a peer id, a reset flag and an optional group id, and writes them into a ParametersBuilder
 * when invoked; a null groupId is left out.
 */
package com.github.gardaza.sdk.vkapi.methods.messages

import com.github.gardaza.sdk.utils.toInt

import io.ktor.http.ParametersBuilder

internal class GetInviteLinkParams : (ParametersBuilder) -> Unit {
    private val peerId: Int;

    private val generateNewLink: Boolean;

    private val groupId: Int?;

    override fun invoke(parameters: ParametersBuilder) {
        parameters.appendIfNotEmpty("peer_id", this.peerId.toString());
        // The generateNewLink flag is sent under the name reset, converted through toInt.
        parameters.appendIfNotEmpty("reset", this.generateNewLink.toInt().toString());
        parameters.appendIfNotEmpty("group_id", this.groupId?.toString());
    }

    constructor(peerId: Int, generateNewLink: Boolean, groupId: Int?) {
        this.peerId = peerId;
        this.generateNewLink = generateNewLink;
        this.groupId = groupId;
    }
}
