/*
 * Pushes one pcap's details into the presenter's view. A pcap from another site gets a single
 * combined site-and-notes display. A pcap from siteId sets the current-pcap flags, site name and
 * notes separately.
 */
package com.prinelio.client.ui.map.indoor.pcap

import com.prinelio.client.data.model.api.pcap.Pcap

class ZalviNorRefreshJob(private val pcap: Pcap,
                         private val presenter: ZalviNorPresenter
) {

    suspend fun run() {
        // a pcap of another site: show its site name and notes together
        if (pcap.site != presenter.siteId) {

            val view = presenter.view

            if (view == null) {
                return
            }

            // Parsed user notes take precedence, and raw notes are the fallback.
            val path = pcap.pcapParsedNotes?.userNotes ?: pcap.notes

            val place = presenter.placesRepository.findSite(pcap.site)

            view.showSiteAndNotes(path, place?.name)
            return
        }

        // Here, current means this pcap matches the presenter's pending pcap by id.
        val isCurrent = presenter.pendingPcap?.id == pcap.id

        // Each call rereads presenter.view, so if the view is dropped meanwhile, the remaining
        // calls are skipped.
        presenter.view?.setHasCurrentPcap((presenter.pcapsRepository.currentPcap() != null))

        presenter.view?.setCurrent(isCurrent)

        presenter.view?.showSiteName(presenter.placesRepository.findSite(pcap.site)?.name)

        presenter.view?.showNotes(pcap.pcapParsedNotes?.userNotes ?: pcap.notes)
    }
}
