/*
 * Serializes a Pcap for Jackson as one JSON object with snake_case keys. The capture time is
 * written as a string with a numeric zone offset, and segments is written as an empty array. The
 * file_uploaded, id and state fields are written only when uploading is false.
 */
package com.prinelio.client.data.rest.mensura

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import com.prinelio.client.data.model.api.pcap.Pcap
import java.text.SimpleDateFormat
import java.util.Locale

@Keep
class PCAPSerializer: JsonSerializer<Pcap>() {

    override fun serialize(value: Pcap, gen: JsonGenerator, serializers: SerializerProvider) {
        gen.writeStartObject()
        // A new SimpleDateFormat is made on each call, so no formatter instance is shared between
        // concurrent serializations.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        gen.writeStringField("captured_by", value.capturedBy)
        gen.writeStringField("captured_at", formatter.format(value.capturedAt))
        gen.writeStringField("network", value.network)
        gen.writeNumberField("site", value.site)
        gen.writeStringField("notes", value.notes)
        gen.writeStringField("device_info", value.deviceInfo)
        gen.writeArrayFieldStart("segments")
        gen.writeEndArray()

        if (!value.uploading) {
            gen.writeBooleanField("file_uploaded", value.fileUploaded)
            gen.writeStringField("id", value.id)
            // The state goes out as its enum ordinal, so reordering that enum's constants changes
            // the value sent.
            gen.writeNumberField("state", value.state.ordinal)
        }
        gen.writeEndObject()
    }

}
