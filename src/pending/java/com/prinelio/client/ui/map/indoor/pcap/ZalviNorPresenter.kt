/*
 * Drives a pcap menu view from EventBus events and the pcap, place and location repositories. An
 * end-of-file event or a direct refreshPcap call picks a pcap and runs a ZalviNorRefreshJob in
 * uiScope, which reads siteId, pendingPcap and the repositories back through this presenter.
 * Location updates launch PcapMenuLocationRefresh only while the repository's current pcap belongs
 * to siteId.
 */
package com.prinelio.client.ui.map.indoor.pcap

import com.prinelio.client.data.model.api.pcap.Pcap
import com.prinelio.client.ui.base.BasePresenter
import app.client.core.ui.screen.map.pcap.PcapMenuLocationRefresh
import app.client.core.ui.screen.map.pcap.PcapMenuView
import app.client.core.data.event.EndOfPcapFileEvent
import app.client.core.data.event.LocationUpdateEvent
import app.client.core.data.repository.LocationRepository
import app.client.core.data.repository.PcapsRepository
import app.client.core.data.repository.PlacesRepository
import kotlinx.coroutines.launch
import o.a.a.d_4
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ZalviNorPresenter (
    val locationRepository: LocationRepository,
    val pcapsRepository: PcapsRepository,
    val placesRepository: PlacesRepository) : BasePresenter<PcapMenuView>() {

    var siteId: Int = 0
    var pendingPcap: Pcap? = null
    var currentPcap: Pcap? = null

    override fun dropView() {
        super.dropView()
        // Unregistering here stops EventBus from delivering events to this presenter after its
        // view is dropped.
        EventBus.getDefault().unregister(this)
    }

    /**
     * ASYNC delivery runs this off the posting thread; refreshPcap touches the view only inside
     * uiScope.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onEndOfPcapFileEvent(endOfPcapFileEvent: EndOfPcapFileEvent) {
        refreshPcap()
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onLocationUpdateEvent(locationUpdateEvent: LocationUpdateEvent) {
        // If currentPcap() returns null, the comparison is false and no refresh is launched.
        if ((pcapsRepository.currentPcap()?.site == siteId))    {
            uiScope.launch {
                PcapMenuLocationRefresh(this@ZalviNorPresenter).run()
            }
        }

        d_4.a("onLocationUpdateEvent - " + locationUpdateEvent.location.region)
    }

    fun refreshPcap() {
        // This local shadows the currentPcap property, which this method leaves unchanged.
        val currentPcap: Pcap? = pcapsRepository.currentPcap()
        val newCurrentPcap: Pcap? = pcapsRepository.pcapForSite(siteId)

        // The repository's current pcap wins, then the pcap for siteId, then pendingPcap. For
        // example, with no current pcap but one for the site, the site's pcap is used. If all
        // three are null, nothing is launched.
        val pcapToUse = currentPcap ?: newCurrentPcap ?: pendingPcap

        if (pcapToUse != null) {
            uiScope.launch {
                ZalviNorRefreshJob(
                    pcapToUse,
                    this@ZalviNorPresenter
                ).run()
            }
        }
    }
}
