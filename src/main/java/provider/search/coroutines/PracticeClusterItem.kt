/*
 * Wraps one practice location and its physicians as a PRACTICE map cluster item placed at the
 * location's display coordinates. The physician list is deduplicated by id on each items() call,
 * and size() counts that deduplicated list.
 */
package provider.search.coroutines

import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.model.db.physician.Physician
import com.prinelio.core.model.local.map.MapMarkerType
import com.prinelio.core.model.local.physician.ExtendedPracticeLocation
import com.prinelio.core.util.map.MarkerClusterItem

class PracticeClusterItem(
    val practiceLocation: ExtendedPracticeLocation,
    val physicians: List<Physician>
) : MarkerClusterItem<Physician, ExtendedPracticeLocation>(practiceLocation) {

    override fun markerType(): MapMarkerType = MapMarkerType.PRACTICE

    override fun getPosition(): LatLng = practiceLocation.practiceLocation.displayCoordinates

    override fun size(): Int = items().size

    /**
     * Keeps the first physician for each id, in the original order, so ids [1, 2, 1] yield two
     * items; the set is rebuilt on every call.
     */
    override fun items(): List<Physician> {
        val seen = HashSet<Any?>()
        return physicians.filter { seen.add(it.id) }
    }

    /** Practice markers carry no title, snippet or z-index of their own. */
    override fun getTitle(): String? = null

    override fun getSnippet(): String? = null

    override fun getZIndex(): Float? = null
}
