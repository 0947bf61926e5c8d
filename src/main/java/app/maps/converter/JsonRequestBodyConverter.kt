package app.maps.converter

import com.fasterxml.jackson.databind.ObjectWriter
import com.google.android.gms.maps.model.Marker
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter

/**
 * Serves either as a two-way key/marker registry (default constructor) or as a
 * Jackson request body converter (object writer and media type).
 */
class JsonRequestBodyConverter(
    var primary: Any? = HashMap<Any?, Marker>(),
    var secondary: Any? = HashMap<Marker, Any?>(),
) : Converter<Any, RequestBody> {

    // Leaves both fields unset.
    @Suppress("UNUSED_PARAMETER")
    constructor(unused: Int) : this(null, null)

    /**
     * Only valid in registry mode; in converter mode, or after the Int constructor, the cast fails
     * or the map is null.
     */
    @Suppress("UNCHECKED_CAST")
    fun getMarker(obj: Any?): Marker? {
        val value: Marker? = (primary as HashMap<Any?, Marker>)[obj]
        return value
    }

    @Suppress("UNCHECKED_CAST")
    fun removeMarker(marker: Marker) {
        val map = secondary as HashMap<Any?, Any?>
        val key = map[marker]
        map.remove(marker)
        (primary as HashMap<Any?, Any?>).remove(key)
    }

    /**
     * Only valid in converter mode, where the primary field holds an ObjectWriter and the
     * secondary field a media type or null.
     */
    override fun convert(value: Any): RequestBody {
        val bytes = (primary as ObjectWriter).writeValueAsBytes(value)
        return RequestBody.create(byteCount =
            bytes.size,
            contentType = secondary as MediaType?, content = bytes
        )
    }
}
