/*
 * Lists the three states a pcap can be in.
 */
package com.prinelio.core.model.remote.api.pcap

enum class PcapState {
    ACTIVE,
    DOWNLOADED,
    NOT_DOWNLOADED
}
