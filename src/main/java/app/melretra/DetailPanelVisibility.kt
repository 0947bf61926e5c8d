/*
 * Shows the detail panel only when data exists and isEmpty is false.
 */
package app.melretra

import com.prinelio.core.ui.places.detail.LocationDetailPanelData

private fun DetailPanelVisibility(value: LocationDetailPanelData?, isEmpty: Boolean): Boolean {
    return value != null && isEmpty.not()
}
