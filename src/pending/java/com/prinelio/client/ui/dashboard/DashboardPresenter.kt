/*
 * Builds the dashboard's card groups and hands them to the view, rerunning on each resume and on
 * every site change event. Cards come from the repository, lose dismissed, off-site and
 * out-of-window entries, have destination places resolved for their wait-time details, and are
 * packed into groups of at most four. The coroutine then attaches the latest polled wait time to
 * each detail, measures distance from the current position and sorts details nearest first before
 * calling showCardGroups.
 */
package com.prinelio.client.ui.dashboard

import android.os.Build
import com.google.android.libraries.maps.model.LatLng
import com.prinelio.client.data.model.db.dashboard.DashboardCard
import com.prinelio.client.data.model.db.dashboard.WaitTimeCardPlaceDetail
import com.prinelio.client.data.model.db.dashboard.WaitTimeCardWithDetails
import com.prinelio.client.data.model.local.dashboard.DashboardCardGroup
import com.prinelio.client.ui.base.BasePresenter
import app.mobile.core.ui.dashboard.DashboardView
import app.mobile.core.ui.dashboard.DistanceConsumer
import app.mobile.core.data.event.SiteChangeEvent
import app.mobile.core.data.repository.DashboardRepository
import app.mobile.core.data.repository.EnvironmentRepository
import app.mobile.core.data.repository.LocationRepository
import app.mobile.core.data.repository.PlacesRepository
import app.mobile.core.data.repository.SharedPreferencesStash
import app.mobile.core.data.sync.polling.AvailabilityPollingHelper
import app.mobile.core.data.sync.polling.BannerPollingHelper
import app.mobile.core.data.sync.polling.WaitTimesPollingHelper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch

class DashboardPresenter(
    val availabilityPollingHelper: AvailabilityPollingHelper,
    val bannerPollingHelper: BannerPollingHelper,
    val dashboardRepository: DashboardRepository,
    val environmentRepository: EnvironmentRepository,
    val placesRepository: PlacesRepository,
    val locationRepository: LocationRepository,
    val sharedPreferencesStash: SharedPreferencesStash,
    val waitTimesPollingHelper: WaitTimesPollingHelper) : BasePresenter<DashboardView>() {

    var refreshCount = 0

    /**
     * Unregistering after super.dropView stops site change events from triggering refreshes once
     * the view is detached.
     */
    override fun dropView() {
        super.dropView()
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN_ORDERED delivers on the main thread but queues the call, so the refresh starts after
     * the poster returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onOffsiteOnsiteEvent(siteChangeEvent: SiteChangeEvent) {
        getUpdatedCardDetails()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    internal fun getUpdatedCardDetails() {

        // Wait times and location are fetched before the cards are loaded, and everything runs
        // inside uiScope, so the view is updated from that scope.
        uiScope.launch {

            // Get the latest wait times and location to update the dashboard cards with
            val waitTimesResponse = waitTimesPollingHelper.getWaitTimeResponse()
            val currLatLng = getCurrentLatLng()

            val groups = loadDashboardCards()

            val cards = arrayListOf<DashboardCard>()
            // The flattened list holds the same card objects as the groups, so the detail changes
            // below show up in the groups passed to the view.
            groups.forEach { cards.addAll(it.cards) }

            val waitTimeCards = cards.filterIsInstance(WaitTimeCardWithDetails::class.java)

            waitTimeCards.forEach { wtCard ->
                wtCard.details.forEach { detail ->
                    // Find the wait time that was previously polled for each card's detail
                    detail.waitTime = waitTimesResponse?.places?.firstOrNull { it.placeId == detail.waitFeedId }

                    // Update and set distances
                    currLatLng?.let {
                        // With no usable location, distance is left at whatever value the detail
                        // already held.
                        updateDistance(detail, it)
                    }
                }
                // Sort the details by distance
                wtCard.details = wtCard.details.sortedWith(DistanceComparator())
            }

            // Pass the card groups to the view so the dashboard can be refreshed
            view?.showCardGroups(groups)
        }
    }

    /**
     * Distance is only set when destPlace was resolved during loading; otherwise the detail is
     * left untouched.
     */
    private suspend fun updateDistance(detail: WaitTimeCardPlaceDetail, currLatLng: LatLng) {
        detail.destPlace?.let {
            detail.apply { distance = locationRepository.getDistance(currLatLng, it) }
        }
    }

    private suspend fun loadDashboardCards(): List<DashboardCardGroup> {
        val siteId = locationRepository.siteStatus.siteId
        val cards = dashboardRepository.getCards()

        // Filter out any inactive or non-site-specific cards
        val activeCards = cards.filter {
            // The dismissed set is read from preferences once per card; when the key was never
            // stored it is null and no card counts as dismissed.
            isCardActive(it, siteId, sharedPreferencesStash.preferences.getStringSet("dismissedCards", null))
        }

        val waitTimeCards = activeCards.filterIsInstance(WaitTimeCardWithDetails::class.java)
        val details = arrayListOf<WaitTimeCardPlaceDetail>()

        waitTimeCards.forEach { details.addAll(it.details) }

        // On API 24 and above the details go through a parallel stream with DistanceConsumer;
        // below that, all places are fetched in one call and matched by id, so a detail with no
        // match gets a null destPlace.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //populate all place objects in parallel
            details.parallelStream().forEach(DistanceConsumer(this))

        } else {
            val places = placesRepository.getPlaces(details.map { it.destId })

            details.forEach() { detail ->
                detail.destPlace = places.firstOrNull() { it.id == detail.destId }
            }
        }

        val groups = arrayListOf<DashboardCardGroup>()
        // A card opens a new group when it is flagged cardGroupStart, when no group exists yet, or
        // when the last group already has four cards. For example, six unflagged cards give groups
        // of 4 and 2; if the third is flagged, they give [1,2] and [3,4,5,6].
        activeCards.forEach { card ->
            if (!card.cardGroupStart &&
                    groups.isNotEmpty() &&
                    groups!!.last().cards.size != 4) {
                groups.last()?.cards?.add(card)
            } else {
                groups.add(DashboardCardGroup(mutableListOf(card)))
            }
        }

        return groups
    }

    private class DistanceComparator : Comparator<WaitTimeCardPlaceDetail> {
        override fun compare(o1: WaitTimeCardPlaceDetail?, o2: WaitTimeCardPlaceDetail?): Int {
            // compareValues orders null before any value, so details with no distance sort first:
            // 5, null, 2 becomes null, 2, 5.
            return compareValues(o1?.distance, o2?.distance)
        }
    }

    private fun isCardActive(card: DashboardCard, siteId: Int, dismissed: Set<String>?): Boolean {

        // 1. Has the user dismissed this card?
        if (dismissed?.contains(card.id) == true) {
            return false
        }

        // 2. Is the card site-specific?
        card.availableAtSiteIds?.let {
            if (!it.contains(siteId)) {
                return false
            }
        }

        // 3. Is the current time between the start and end of the card?
        if (card.startTime != null && card.endTime != null) {
            try {
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                formatter.timeZone = TimeZone.getTimeZone("UTC")
                val startDate = formatter.parse(card.startTime)

                val formatter2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                formatter2.timeZone = TimeZone.getTimeZone("UTC")
                val endDate = formatter2.parse(card.endTime)

                if (startDate == null || endDate == null) {
                    throw Exception()
                }

                val currentDate = Date()

                if (startDate.time > currentDate.time || currentDate.time > endDate.time) {
                    return false
                }
            } catch (e: Exception) {
                o.a.a.d_4.c("Unable to parse ISO time stamp")
                return false
            }
        }

        return true
    }

    private suspend fun getCurrentLatLng(): LatLng? {
        val location = locationRepository.getLocation()
        // Core coordinates are preferred. Otherwise, when the IPS location is valid, the center of
        // the current site's geofence is used. If neither applies, the result is null.
        if (location != null && location!!.validCore!!) {
            return LatLng(location!!.coreLatitude, location!!.coreLongitude)
        } else if (location != null && location!!.validIPS!!) {
            val siteId = locationRepository.siteStatus.siteId
            val site = locationRepository.siteSource.getSite(siteId)
            site?.geofence?.let {
                return it.center
            }
        }

        return null
    }
}
