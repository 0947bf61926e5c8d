package map.network

import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.db.place.Site
import com.prinelio.core.model.local.map.MapMarkerType
import com.prinelio.core.util.map.MarkerClusterItem

/**
 * The places drawn as one marker of the outdoor map at [latLng]. A group holding a site is drawn
 * as a hospital marker, any other group as a default marker.
 */
class MarkerGroup(
    val latLng: LatLng,
    val places: List<Place>,
) : MarkerClusterItem<Place, LatLng>(latLng) {

    /**
     * Recomputed on every read; a single site among the places is enough for the hospital marker.
     */
    val markerType: MapMarkerType
        get() = if (places.any { it is Site }) MapMarkerType.HOSPITAL else MapMarkerType.DEFAULT

    override fun items(): List<Place> = places

    /**
     * A group of one place has size 1 and is the only kind that gets a title.
     */
    override fun size(): Int = places.size

    override fun markerType(): MapMarkerType = markerType

    override fun getPosition(): LatLng = latLng

    /** The name of the single place; a group of several has none. */
    override fun getTitle(): String? = places.singleOrNull()?.name

    /**
     * Snippet and z-index are both null, so neither is set on the marker.
     */
    override fun getSnippet(): String? = null

    override fun getZIndex(): Float? = null
}
