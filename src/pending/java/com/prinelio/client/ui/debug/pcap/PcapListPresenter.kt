/*
 * Builds the capture list for one place: reloadPcaps merges cached captures for the place and
 * current network with uploaded remote ones, sorts them and pins the selected capture on top.
 * applyFilters then narrows the shared pcaps list by filter type and notes search and passes the
 * result to the view. setFilterType must store the new filter before it re-filters. Repository
 * work runs in UI-scope coroutines, and downloadPcap moves its download onto Dispatchers.IO.
 */
package com.prinelio.client.ui.debug.pcap

import android.content.Context
import app.main.client.data.repository.PcapsRepository
import app.main.client.data.repository.PlacesRepository
import app.main.client.data.repository.SharedPreferencesStash
import app.main.client.ui.debug.pcap.PcapFilter
import app.main.client.ui.debug.pcap.PcapListView
import com.prinelio.client.data.model.api.pcap.Pcap
import com.prinelio.client.data.model.api.pcap.PcapNotes
import com.prinelio.client.data.model.api.pcap.PcapState
import com.prinelio.client.ui.base.BasePresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PcapListPresenter constructor(
    private val context: Context,
    private val pcapsRepository: PcapsRepository,
    private val placesRepository: PlacesRepository,
    private val sharedPreferencesStash: SharedPreferencesStash
) : BasePresenter<PcapListView>() {

    /**
     * Written only by reloadPcaps and read by each applyFilters coroutine, so a filter run sees
     * whatever this list holds at that moment.
     */
    private var pcaps = mutableListOf<Pcap>()

    private var selectedPcap: Pcap? = null

    private var searchQuery = ""

    private var filterType = PcapFilter.ALL

    private var placeId = 0

    private var siteId = 0

    var siteName = ""

    /**
     * Orders by state with compareValues, so state's natural order decides; either argument being
     * null throws at !!.
     */
    private class PcapStateComparator : Comparator<Pcap> {
        override fun compare(p1: Pcap?, p2: Pcap?): Int {
            val sort1 = p1!!.state
            val sort2 = p2!!.state
            return compareValues(sort1, sort2)
        }
    }

    /**
     * On a tie it compares capturedAt with the arguments swapped, so newer captures come first:
     * equal states with capturedAt 5 and 9 put 9 ahead.
     */
    private class CapturedAtTieBreakComparator(private val comparator: Comparator<Pcap>) : Comparator<Pcap> {
        override fun compare(p1: Pcap?, p2: Pcap?): Int {
            val result = comparator.compare(p1, p2)
            return if (result == 0) compareValues(p2!!.capturedAt, p1!!.capturedAt) else result
        }
    }

    /**
     * The save and show happen synchronously; the coroutine then loads the site and capture, and
     * returns quietly if either is missing.
     */
    fun onPcapChosen(defaultClicked: Boolean) {

        if (defaultClicked) {
            pcapsRepository.savePcap(selectedPcap, placeId)
            val pcap = selectedPcap
            if (pcap != null) {
                view?.showSelectedPcap(pcap)
            }
        }

        getUiScope().launch {

            val site = placesRepository.getSite(placeId) ?: return@launch

            siteId = site.id
            siteName = site.name

            val pcap = pcapsRepository.findPcap(placeId) ?: return@launch
            val pcapName = pcapsRepository.getPcapName(pcap)

            pcap.pcapParsedNotes = PcapNotes.parse(pcap.notes)
            val pcapNotes = pcapsRepository.fetchNotesText(pcap)

            // The first argument is true only when the capture's fetched notes text is non-empty.
            view?.showSiteSelection(pcapNotes.isNullOrEmpty().not(), pcapName)
        }
    }

    fun reloadPcaps(download: Boolean) {

        // Cleared before launching, so a filter run during the reload sees an empty list instead
        // of stale entries.
        pcaps.clear()

        getUiScope().launch {

            val cachedPcaps = mutableListOf<Pcap>()

            pcapsRepository.getAllPcaps().filterTo(cachedPcaps) { pcap ->
                pcap.site == placeId && pcap.network == pcapsRepository.currentNetwork()
            }

            // Remote captures that are uploaded and whose id is not already cached are kept, so a
            // capture in both sources appears once, taken from the cache.
            val remotePcaps =
                pcapsRepository.fetchPcaps(
                    deviceId = placeId, forceRefresh = download
                ).filter { pcap -> pcap.fileUploaded }
                    .filterTo(mutableListOf()) { pcap -> cachedPcaps.none { it1 -> it1.id == pcap.id } }

            pcaps.addAll(cachedPcaps)
            pcaps.addAll(remotePcaps)

            // By state, then newest capture first
            pcaps.sortWith(
                CapturedAtTieBreakComparator(PcapStateComparator())
            )

            // Inserted at index 0 after sorting so the sort cannot move it. It is marked ACTIVE
            // and saved only when no listed capture is already ACTIVE.
            pcapsRepository.findSelectedPcap(placeId)?.let {
                selectedPcap = it
                if (!pcaps.any { it1 -> it1.state == PcapState.ACTIVE }) {
                    it.state = PcapState.ACTIVE
                    pcapsRepository.savePcap(it, placeId)
                }
                pcaps.add(0, it)
            }

            // Throws if this coroutine was cancelled, so a cancelled reload never starts a new
            // filter pass.
            ensureActive()
            applyFilters()
        }
    }

    fun setFilterType(type: PcapFilter) {
        view?.showFilterType(type)
        this.filterType = type
        applyFilters()
    }

    fun applyFilters() {

        view?.setSearchEnabled(searchQuery.isBlank().not())

        getUiScope().launch {

            val remotePcapsFiltered = mutableListOf<Pcap>()

            for (pcap in pcaps) {

                val include = when (filterType) {

                    PcapFilter.ALL -> true

                    // Besides downloaded captures, this keeps the "DEFAULT" device entry and the
                    // active capture.
                    PcapFilter.DOWNLOADED -> pcap.state == PcapState.DOWNLOADED
                            || pcap.deviceInfo == "DEFAULT"
                            || pcap.state == PcapState.ACTIVE

                    PcapFilter.IOS -> pcap.deviceInfo.contains("iphone", ignoreCase = true)

                    // Anything not an iPhone and not the "DEFAULT" entry counts as Android.
                    PcapFilter.ANDROID -> !pcap.deviceInfo.contains(
                        "iphone", ignoreCase = true
                    ) && pcap.deviceInfo != "DEFAULT"

                    // Fetches notes text once per listed capture, so this filter makes one
                    // repository call per entry.
                    PcapFilter.FAVORITE -> {
                        pcap.pcapParsedNotes = PcapNotes.parse(pcap.notes)
                        val pcapNotesText = pcapsRepository.fetchNotesText(pcap)
                        pcapNotesText.isNullOrEmpty().not()
                    }
                }

                if (include) {
                    remotePcapsFiltered.add(pcap)
                }
            }

            // The field is copied before filtering; the local named searchQuery below shadows it.
            // A blank query keeps every entry.
            val searchQueryLocal = searchQuery
            val searchQuery = remotePcapsFiltered.filter {
                searchQueryLocal.isBlank() || it.notes.contains(searchQueryLocal, ignoreCase = true)
            }.toMutableList()

            view?.showPcaps(searchQuery)
        }
    }

    /**
     * The state change to DOWNLOADED happens only on success and is not saved through the
     * repository here.
     */
    suspend fun downloadPcap(pcap: Pcap): Boolean {

        val downloaded = withContext(Dispatchers.IO) {
            pcapsRepository
                .downloadPcap(pcap)
        }

        if (downloaded) {
            pcap.state = PcapState.DOWNLOADED
        }

        return downloaded
    }
}
