package com.prinelio.core.model.remote.api.pcap

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Objects

/**
 * A path capture known to the server or bundled in the manifest ([isDefaultPcap]); its file is
 * stored as "<id>.pcap".
 */
@Serializable
data class Pcap
constructor(
        @SerialName("id") val id: Int,
        val network: String,
        val site: Int,
        @SerialName("device_info") val deviceInfo: String,
        val notes: String,
        val tags: List<String>,
        val isDefaultPcap: Boolean,
        @SerialName("file_uploaded") val fileUploaded: Boolean,
        @SerialName("captured_by") val capturedBy: String,
        @SerialName("captured_at") val capturedAt: Instant,
        @SerialName("state") val state: PcapState = PcapState.NOT_DOWNLOADED,
) {
    // Equality uses the id only, so copies that differ in state or notes are equal and collections
    // treat them as one.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check keeps equals symmetric.
        if (other == null || other.javaClass != Pcap::class.java) return false
        other as Pcap
        return id == other.id
    }

    override fun hashCode(): Int {
        // This hashes the id alone, consistent with equals.
        return Objects.hash(id)
    }

    // This is the id without the ".pcap" extension, so id 42 gives "42".
    val fileName: String get() = id.toString()

    /** Whether the capture file has been uploaded to the server. */
    val uploaded: Boolean get() = fileUploaded

    /** The id the stored lists match entries by. */
    val pid: Int get() = id

    /**
     * Auto navigation attributes
     */
    val parsedNotes: PcapNotes get() = PcapNotes.parse(notes)

    // The notes are parsed again on every read.
    val displayNotes: String get() = parsedNotes.userNotes
}
