/*
 * Listens to map markers that stand for clusters. Only marker clicks do work: the clicked cluster
 * is found in the renderer's reverse cluster marker cache, then selected through the listener's
 * GoogleMapHelper and reported to onClusterSelected. Info window clicks and long clicks only read
 * the renderer's class, whatever kind is.
 */
package map.clustering

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.prinelio.core.platform.GZLog
import com.prinelio.core.util.map.GoogleMapHelper
import com.prinelio.core.util.map.MarkerClusterItem

import java.util.HashMap

internal class ClusterMarkerListener(
    private val kind: Int,
    private val renderer: DefaultClusterRenderer<*>
) : GoogleMap.OnInfoWindowLongClickListener,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnInfoWindowClickListener {

    override fun onInfoWindowLongClick(marker: Marker) {
        renderer.javaClass
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Without a cluster click listener the method returns false, leaving the click unconsumed.
        return renderer.mClickListener?.let { listener ->
            val clusterMarkers = renderer.mClusterMarkerCache

            @Suppress("UNCHECKED_CAST")
            val cluster = (clusterMarkers.mCacheReverse as HashMap<*, *>)[marker] as Cluster<MarkerClusterItem>?

            GZLog.External.instance.debug(
                "onClusterClick",
                null
            )

            // A marker missing from the reverse cache throws NullPointerException here.
            val clickedCluster = cluster!!
            val mapHelper: GoogleMapHelper = listener.helper
            // Clicking the already selected cluster only consumes the event
            if (mapHelper.selectedCluster != clickedCluster) {
                // Selection is updated before the callback runs, so the callback sees the new
                // selectedCluster.
                mapHelper.selectCluster(clickedCluster, true)
                mapHelper.onClusterSelected.invoke(clickedCluster)
            }

            // True whether or not the selection changed.
            true
        } ?: false
    }

    override fun onInfoWindowClick(marker: Marker) {
        when(kind) {
            0 -> renderer.javaClass
            else -> renderer.javaClass
        }
    }
}
