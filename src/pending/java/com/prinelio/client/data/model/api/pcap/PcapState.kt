/*
 * Download status of a capture; Pcap starts at NOT_DOWNLOADED.
 */
package com.prinelio.client.data.model.api.pcap

enum class PcapState{
    ACTIVE,
    DOWNLOADED,
    NOT_DOWNLOADED
}
