/*
 * Routes Google Maps and cluster manager events to a shared GoogleMapHelper. A tap on a marker or
 * cluster item selects its position and passes the item stored at that position to the helper's
 * click callback. A tap on a cluster selects the whole cluster and reports it. The first camera
 * move while cameraMoving is false records a browse event and runs the load callback.
 */
package app.map.listeners

import com.prinelio.core.platform.GZLog
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.map.GoogleMapHelper
import com.prinelio.core.util.map.MarkerClusterItem
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager

class MapListener(
  val helper: GoogleMapHelper,
) : GoogleMap.OnMarkerClickListener,
  ClusterManager.OnClusterItemClickListener<ClusterItem>,
  ClusterManager.OnClusterClickListener<ClusterItem>,
  GoogleMap.OnCameraMoveListener {

  /**
   * While cameraMoving stays true, this guard stops the event and the callback from firing again
   * on each move.
   */
  override fun onCameraMove() {
    if (!helper.cameraMoving) {
      helper.cameraMoving = true
      AnalyticsManager.trackEvent("MapBrowse", emptyMap())
      helper.onMapLoaded?.invoke()
      helper.pendingCameraUpdate = null
    }
  }

  override fun onMarkerClick(marker: Marker): Boolean {
    GZLog.External.instance.debug("onMarkerClick", null)
    val position = marker.position
    helper.selectLatLng(position, false)

    val item = helper.itemsByPosition[position]
    helper.onItemClickListener.invoke(item)

    // Returning true consumes the tap, so the map skips its default camera move and info window.
    return true
  }

  override fun onClusterItemClick(item: ClusterItem): Boolean {
    helper.selectLatLng(item.position, false)
    helper.onItemClickListener.invoke(helper.itemsByPosition[item.position])
    return true
  }

  @Suppress("UNCHECKED_CAST")
  override fun onClusterClick(cluster: Cluster<ClusterItem>): Boolean {
    helper.selectCluster(cluster as Cluster<MarkerClusterItem<*, *>>, true)
    helper.onClusterSelected.invoke(cluster)
    return true
  }
}
