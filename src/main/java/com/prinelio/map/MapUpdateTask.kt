@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.map

import androidx.appcompat.app.AlertDialog

import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.indoor.window.FloorMapLoader
import com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.extensions.findBaseActivity

import kotlinx.coroutines.runBlocking

/**
 * Applies the initial state to the map of an [IndoorMapWindowFragment] once the native map view
 * has been initialized, or reports the failure when it could not be.
 */
internal class MapUpdateTask(
    private val isActive: Boolean,
    private val mapView: IndoorMapWindowFragment
) : Runnable {

    override fun run() {

        // Without an initialized map, the failure is always tracked. The dialog appears only while
        // the fragment is attached and a base activity is found.
        if (!isActive) {
            AnalyticsManager.trackEvent("InitializeMapFailure", emptyMap())

            mapView.activity?.also { activity ->
                activity.findBaseActivity()?.run {
                    val builder = AlertDialog.Builder(this)
                        .setMessage(2131821113)
                        .setNeutralButton(2131820948) { dialog, _ -> dialog.dismiss() }
                    showDialog(builder, false)
                }
            }
        } else {
            GZLog.OnDevice.debug("MapView.setMapMode " + mapView.mapMode, null)
            // Every native call is null-safe, so a missing native view skips each step without
            // failing the rest.
            mapView.getMapView()?.setMapMode(mapView.mapMode)

            mapView.centerMapOnUser(mapView.isRecenterEnabled)

            // Set the language information.
            val language: String = mapView.viewModel.environmentDataStash.language
            GZLog.Log.verbose(GZLog.Logcat, "MapView.setLanguage $language")
            mapView.getMapView()?.setLanguage(language)

            // Set existing user pins in map view
            for (droppedPin in mapView.droppedPins) {
                // All stored dropped pins are added again on every run, not only new ones.
                mapView.addCustomPoi(droppedPin.customInfo)
            }

            // Refresh POIs with custom designed labels
            if (mapView.mapInitialized) {
                GZLog.Log.verbose(GZLog.Logcat, "MapView.refreshPoiLabels")
                mapView.getMapView()?.refreshPoiLabels()
            }

            val viewModel = mapView.viewModel
            viewModel.selectedSiteId?.also {
                // runBlocking holds the calling thread until the floor map loader returns, so
                // isActive below is set only after loading.
                runBlocking {
                    FloorMapLoader(viewModel, it.toInt()).load()
                }
            }

            // The map is marked active and listeners are told it was cleared before the route
            // preview is restored.
            viewModel.isActive = true
            (mapView.indoorMapListener as IndoorMapWindowFragment.IndoorMapListener?)?.onMapCleared()

            // Restore a pending route preview once the map is resumed and initialized.
            if (mapView.resumed && mapView.mapInitialized) {
                // A preview is applied only when the map is both resumed and initialized.
                // Otherwise it stays pending.
                mapView.pendingRoutePreview?.also {
                    mapView.setRoutePreview(it)

                    // Optionally display the selected step
                    mapView.routePreviewStepId
                        ?.also { id -> mapView.setRoutePreviewStep(id, false) }
                }
            }

            GZLog.Log.verbose(GZLog.Logcat, "MapView.setAutoFocusMode ${mapView.isRecenterEnabled}")
            // Auto focus is applied last, after centering and the route preview.
            mapView.getMapView()?.setAutoFocusMode(mapView.isRecenterEnabled)
        }
    }
}
