package com.prinelio.core.model.remote.api.pcap

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * A capture being recorded on this device, sent to the server to register it; [snr] is the
 * capture's second line when the caller sends it separately.
 */
@Serializable
data class NewPcap(
    val name: String,
    val siteId: Int,
    val location: String,
    val modulations: List<String>,
    val mobileDevice: String,
    val mobileDeviceId: String,
    val startTime: Instant,
    val snr: String? = null,
    /** The user's notes on the capture, added when it is uploaded. */
    val notes: String? = null,
) {
    /** The local id of the capture, also the name of its file. */
    val capturedId: String get() = "$siteId-${startTime.toEpochMilliseconds()}"

    /**
     * This is the same as capturedId, so site 12 started at epoch millisecond 5000 gives
     * "12-5000". Two captures at one site in the same millisecond share a name.
     */
    val fileName: String get() = capturedId
}
