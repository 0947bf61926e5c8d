/*
 * Passes a new location to the view model only while a pcap is playing and its site equals
 * mapSiteId; otherwise the location is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.zalvinor

import com.prinelio.core.ui.indoor.pcap.ZalviNorViewModel
import com.prinelio.ips.GZMLocation

internal val pcapLocationUpdater: suspend (ZalviNorViewModel, GZMLocation) -> Unit = { model, location ->
    model.pcapsRepository.playingPcap
        ?.takeIf { it.site == model.mapSiteId }
        ?.let {
            model.updateCurrentLocation(location)
        }
}
