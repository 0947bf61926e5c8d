/*
 * Adapts a single-argument callback to one or two consumers, chosen by type. Type 0 passes the
 * value unchanged to both, calling latitudeConsumer only when non-null. Any other type casts the
 * value to LatLng and passes latitude and longitude as strings, which needs a non-null
 * latitudeConsumer.
 */
package maps

import com.google.android.gms.maps.model.LatLng

class LatLngComponentConsumer(
    val latitudeConsumer: ((Any) -> Unit)?,
    val longitudeConsumer: (Any) -> Unit,
    val type: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                latitudeConsumer?.invoke(p1)
                longitudeConsumer.invoke(p1)
            }

            1 -> {
                val latLang = p1 as LatLng
                latitudeConsumer!!.invoke(latLang.latitude.toString())
                longitudeConsumer.invoke(latLang.longitude.toString())
            }

            else -> {
                val latLang = p1 as LatLng
                latitudeConsumer!!.invoke(latLang.latitude.toString())
                longitudeConsumer.invoke(latLang.longitude.toString())
            }
        }
    }
}
