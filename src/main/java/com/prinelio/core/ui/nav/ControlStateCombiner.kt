/*
 * Builds the indoor-navigation control state from four inputs. A non-null site becomes an indoor
 * map selection, the PCAP button is shown only when the settings ask for it and IPS is off, the
 * enabled flag passes through unchanged, and the last field records whether the camera follows the
 * user. It holds no state, so repeated calls with the same inputs give equal results.
 */
package com.prinelio.core.ui.nav

import com.prinelio.core.model.db.place.Site
import com.prinelio.core.model.store.PcapSettings
import com.prinelio.core.ui.indoor.IndoorBaseViewModel
import com.prinelio.core.ui.places.map.MapType
import java.util.LinkedHashMap

/**
 * Stateless helper that combines the site, PCAP settings, enabled flag
 * and camera focus into a single [IndoorNavViewModel.IndoorNavControlState].
 */
internal class ControlStateCombiner :
    suspend (Site?, Boolean, PcapSettings?, IndoorBaseViewModel.CameraFocus?) -> IndoorNavViewModel.IndoorNavControlState {

    override suspend fun invoke(
        site: Site?,
        enabled: Boolean,
        pcapSettings: PcapSettings?,
        cameraFocus: IndoorBaseViewModel.CameraFocus?,
    ): IndoorNavViewModel.IndoorNavControlState {
        // A null site gives a null selection. Otherwise the map type is built with two null
        // arguments and a fresh empty map.
        val indoorNavSelection = site?.let {
            MapType.IndoorMap(
                it,
                null,
                null,
                LinkedHashMap(),
            )
        }
        // Null settings give false. Settings with shouldShowPcapButton true and isIpsEnabled true
        // also give false.
        val showPcap: Boolean =
            pcapSettings?.let {
                it.shouldShowPcapButton && !it.isIpsEnabled
            } ?: false
        return IndoorNavViewModel.IndoorNavControlState(
            indoorNavSelection,
            showPcap,
            enabled,
            // Whether the camera is focused on the user
            cameraFocus == IndoorBaseViewModel.CameraFocus.User,
        )
    }
}
