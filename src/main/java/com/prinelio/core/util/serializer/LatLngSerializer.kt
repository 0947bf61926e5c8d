package com.prinelio.core.util.serializer

import com.google.android.gms.maps.model.LatLng
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Writes a [LatLng] as an object with "latitude" and "longitude". */
object LatLngSerializer : KSerializer<LatLng> {
    /**
     * Element indices 0 and 1 must match the order used in serialize and deserialize.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("LatLng") {
        element<Double>("latitude")
        element<Double>("longitude")
    }

    override fun serialize(encoder: Encoder, value: LatLng) {
        encoder.encodeStructure(descriptor) {
            encodeDoubleElement(descriptor, 0, value.latitude)
            encodeDoubleElement(descriptor, 1, value.longitude)
        }
    }

    override fun deserialize(decoder: Decoder): LatLng = decoder.decodeStructure(descriptor) {
        // A missing field decodes as 0.0.
        var latitude = 0.0
        var longitude = 0.0
        // Indices are read until DECODE_DONE, so the fields may come in either order.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> latitude = decodeDoubleElement(descriptor, 0)
                1 -> longitude = decodeDoubleElement(descriptor, 1)
                CompositeDecoder.DECODE_DONE -> break
                else -> error("Unexpected index $index")
            }
        }
        LatLng(latitude, longitude)
    }
}
