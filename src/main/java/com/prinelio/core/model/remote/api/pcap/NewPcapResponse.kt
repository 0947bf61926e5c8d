package com.prinelio.core.model.remote.api.pcap

import kotlinx.serialization.Serializable

/** The server's answer to a registered [NewPcap]: its id there and the file name to upload to. */
@Serializable
data class NewPcapResponse(
    val mobileCaptureId: Int,
    val outputfile: String,
)
