/*
 * Handles taps on markers for single cluster items. When the renderer has an item click listener,
 * it looks up the item in the reverse marker cache and centres the map on its position. It then
 * passes the item stored under that position to onItemSelected.
 */
package map.clustering

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.prinelio.core.platform.GZLog
import com.prinelio.core.util.map.GoogleMapHelper
import com.prinelio.core.util.map.MarkerClusterItem

import java.util.HashMap

internal class ClusterItemClickListener(
    private val renderer: DefaultClusterRenderer<*>
) : GoogleMap.OnMarkerClickListener {

    override fun onMarkerClick(marker: Marker): Boolean {
        // With no item click listener the result is false, so the tap is not consumed; otherwise
        // it is always true.
        return renderer.mItemClickListener?.let { listener ->
            val itemMarkers = renderer.mMarkerCache

            val clusterItem =
                (itemMarkers.mCacheReverse as HashMap<*, *>)[marker] as MarkerClusterItem?

            GZLog.External.instance.debug(
                "onClusterItemClick",
                null
            )

            // A marker absent from the reverse cache yields null, and that throws
            // NullPointerException here.
            val position: LatLng = clusterItem!!.position
            val mapHelper: GoogleMapHelper = listener.helper
            mapHelper.centerOnPosition(position, false)
            // The lookup uses the exact LatLng taken from the cluster item.
            val item = mapHelper.itemsByPosition[position]
            mapHelper.onItemSelected.invoke(item)

            true
        } ?: false
    }
}
