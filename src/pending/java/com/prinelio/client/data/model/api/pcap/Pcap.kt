/*
 * Describes one packet capture record, read from JSON through the annotated constructor parameters
 * and written out by PCAPSerializer. The local-only fields state, uploading, pathString and
 * pcapParsedNotes take their defaults when not supplied. Identity rests on the id when present and
 * otherwise on a name derived from network and capture time, and that same name locates the
 * capture's .pcap file under a folder.
 */
package com.prinelio.client.data.model.api.pcap

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.prinelio.client.data.rest.mensura.PCAPSerializer
import java.util.Date
import java.util.Objects

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(using = PCAPSerializer::class)
class Pcap
/**
 * captured_at must be a string matching the pattern, whose Z part is a numeric zone offset such as
 * +0000.
 */
constructor(
        @param:JsonProperty("captured_by") val capturedBy: String,
        @param:JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ssZ", shape = JsonFormat.Shape.STRING) @param:JsonProperty("captured_at") val capturedAt: Date,
        val network: String,
        val site: Int,
        var notes: String,
        @param:JsonProperty("device_info") val deviceInfo: String,
        @param:JsonProperty("segments") val segments: List<Any?>,
        @param:JsonProperty("file_uploaded") val fileUploaded: Boolean,
        @param:JsonProperty("id") val id: String?,
        @param:JsonProperty("state") var state: PcapState = PcapState.NOT_DOWNLOADED,
        var uploading: Boolean = false,
        var pathString: String? = null,

        /**
         * Auto navigation attributes
         */
        var pcapParsedNotes: PcapNotes? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other.javaClass != Pcap::class.java) return false
        other as Pcap
        // The ids decide equality only when both sides have a non-blank id; otherwise the derived
        // fileName values are compared.
        return if (!id.isNullOrBlank() && !other.id.isNullOrBlank()) {
            id == other.id
        } else {
            fileName == other.fileName
        }
    }

    override fun hashCode(): Int {
        return if (!id.isNullOrEmpty() && id!!.isNotEmpty()) {
            Objects.hash(id)
        } else {
            Objects.hash(fileName)
        }
    }

    fun getFullFilePath(pcapsManifestFolder: String): String = "$pcapsManifestFolder/$fileName.pcap"

    // Without an id, this joins network with Date.toString() of capturedAt, which follows the
    // default time zone, and strips every space.
    val fileName: String get() = if (!id.isNullOrEmpty()) id else "$network$capturedAt".replace(" ", "")
}
