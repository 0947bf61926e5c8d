/*
 * Runs the place search screen: a Compose panel inflated into a view binding, plus a child map
 * fragment, with the view model holding the state both read. onViewCreated collects the view
 * model's flows (site, results, bottom panel, sort sheet, building, route) and turns each emission
 * into map calls, analytics events or padding values. onScreenShown and onScreenHidden bracket
 * visibility: they track and close modal analytics, enable and disable back handling, and on a
 * fresh start either load the site for the map's selected floor or select no site. The padding
 * fields are set by the bottom panel collector and pushed to the view model by updateMapPadding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.places.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import com.prinelio.core.R
import com.prinelio.core.databinding.FragmentPlaceSearchBinding
import com.prinelio.core.model.local.analytics.AnalyticsEventData
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.base.BaseFragment
import com.prinelio.core.ui.places.map.MapBaseFragment
import com.prinelio.core.ui.search.filter.sort.SortSheetFragment
import com.prinelio.core.ui.widget.NavBarHaze
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.extensions.collectInViewLifecycle
import com.prinelio.core.util.extensions.safeClearOnDestroy
import com.prinelio.core.util.extensions.setComposeContent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PlaceSearchFragment : Hilt_PlaceSearchFragment() {

    private val viewModel: PlaceSearchViewModel by viewModels()
    private var binding by safeClearOnDestroy<FragmentPlaceSearchBinding>()
    /**
     * Reassigned whenever a MapBaseFragment attaches to the child manager, so it follows a
     * recreated map; when null on a fresh start, onScreenShown selects no site instead of loading
     * one.
     */
    var mapFragment: MapBaseFragment? = null

    /**
     * Null makes updateMapPadding fall back to the place_search_top_offset dimension; the bottom
     * panel collector always writes a non-null value here.
     */
    var mapPaddingTopOverride: Int? = null
    /**
     * Nothing in this class writes it, so it stays 0 unless set from outside.
     */
    var mapPaddingBottom: Int = 0
    /**
     * Set when onCreate receives saved state; onScreenShown then skips its first site load.
     */
    var wasRestored: Boolean = false
    /**
     * Decides whether the bottom panel collector tracks its event at once or leaves it for
     * onScreenShown.
     */
    var isScreenShown: Boolean = false

    /**
     * Holds the visibility event for the current panel, replayed on each show and closed on hide;
     * null when the panel has no place.
     */
    var analyticsEvent: AnalyticsEventData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved state means recreation, so both the view model and this fragment are flagged
        // before super.onCreate runs.
        if (savedInstanceState != null) {
            viewModel.wasRestored = true
            wasRestored = true
        }
        super.onCreate(savedInstanceState)
    }

    override val screenName: String? = null
    override val subtitle: String? = null
    override val menuResId: Int? = null

    override fun onStart() {
        super.onStart()
        // Launched on viewModelScope, so the pending link is still handled if the fragment stops
        // before it finishes.
        viewModel.viewModelScope.launch {
            viewModel.handlePendingActionLink()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val bind = FragmentPlaceSearchBinding.inflate(inflater, container, false).apply {
            binding = this
            placeSearchComposeView.setComposeContent {
                Content()
            }
        }
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before the lookup below: the listener catches a map attached later, and the
        // lookup catches one already attached.
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            if (fragment is MapBaseFragment) {
                mapFragment = fragment
            }
        }
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as? MapBaseFragment
        // the sort sheet's pick goes to the first commit's sort result handler: it sets the sort, then refreshes the results
        childFragmentManager.setFragmentResultListener(
            "sortRequestKey",
            viewLifecycleOwner,
            app.ui.callbacks.CallbackDispatcher(this, 0)
        )
        // Keyed on id, so repeats of the same site are dropped; null sites are ignored.
        collectInViewLifecycle(viewModel.siteFlow.distinctUntilChangedBy { it?.id }) { site ->
            if (site != null) {
                app.placesearch2.SiteFlowCollector(this).emit(site)
            }
        }
        collectInViewLifecycle(viewModel.placeResultsFlow) { placeResults ->
            if (placeResults.isNotEmpty()) {
                mapFragment?.showBuildings(placeResults)
            }
        }
        // Each panel sets the analytics event first, then the map's floor and camera mode and the
        // top padding, which is pushed last.
        collectInViewLifecycle(viewModel.bottomPanelFlow) { panel ->
            val placeResult = panel.placeResult
            val place = placeResult?.place
            if (place != null) {
                if (panel is PlaceSearchViewModel.BottomPanel.Detail) {
                    analyticsEvent = AnalyticsEventData(
                        AnalyticsManager.EVENT_PLACE_DETAIL_VISIBLE,
                        mapOf(
                            AnalyticsManager.KEY_PLACE_ID to place.id,
                            AnalyticsManager.KEY_PLACE_NAME to (place.name ?: "")
                        )
                    )
                } else {
                    analyticsEvent = AnalyticsEventData(
                        AnalyticsManager.EVENT_PLACE_EXPLORER_VISIBLE,
                        mapOf(
                            AnalyticsManager.KEY_PLACE_ID to place.id,
                            AnalyticsManager.KEY_PLACE_NAME to (place.name ?: "")
                        )
                    )
                }
                // While hidden, the event is only stored; onScreenShown tracks it later.
                if (isScreenShown) {
                    analyticsEvent!!.let { event ->
                        AnalyticsManager.trackModal(event.name, event.params)
                    }
                }
            } else {
                analyticsEvent = null
            }
            // None gives 0 and Position the top offset dimension; any other panel uses the floor
            // list height, or 0 without a map.
            mapPaddingTopOverride = when (panel) {
                is PlaceSearchViewModel.BottomPanel.None -> {
                    mapFragment?.setSelectedFloor(false)
                    mapFragment?.setCameraSquare(true)
                    0
                }
                is PlaceSearchViewModel.BottomPanel.Position -> {
                    // Picks the last index, so a list of 3 floors selects floor 2.
                    mapFragment?.floorList?.let { floors ->
                        mapFragment?.selectedFloor = floors.size - 1
                    }
                    mapFragment?.setSelectedFloor(true)
                    mapFragment?.setCameraSquare(false)
                    resources.getDimensionPixelSize(R.dimen.place_search_top_offset)
                }
                else -> mapFragment?.floorListHeight ?: 0
            }
            updateMapPadding()
        }
        // Only the Sheet state opens anything; other states are ignored.
        collectInViewLifecycle(viewModel.sortSheetStateFlow) { sheetState ->
            if (sheetState is PlaceSearchViewModel.SortSheetState.Sheet) {
                // Shown on this fragment's own manager, where the "sortRequestKey" result listener is.
                viewModel.sortSheetState.value?.let { state -> SortSheetFragment().apply { arguments = bundleOf("sortOptions" to state.options.map { it.name }.toTypedArray(), "selectedOption" to state.selected.name) }.show(childFragmentManager, "sortSheet") }
                // then the pending state is cleared, as the first commit's SortSheetCollector does, so the button opens it again
                viewModel.mutableSortSheetState.value = null
            }
        }
        collectInViewLifecycle(viewModel.buildingFlow) { building ->
            mapFragment?.updateBuildingText(building)
        }
        // The pair carries the camera bounds first and the route second; null undoes each step,
        // turning placement following back on after the camera returns to the current placement.
        collectInViewLifecycle(viewModel.routeReadyFlow) { routeData ->
            if (routeData != null) {
                mapFragment?.doesCameraFollowPlacement = false
                // The bounds are padded with the current map padding adjustment, so the route is
                // framed clear of the panel.
                mapFragment?.animateFocusBounds(
                    routeData.first,
                    viewModel.routeDestinationState.value.padding(resources)
                )
                mapFragment?.drawRoute(routeData.second)
                mapFragment?.showDirections()
            } else {
                mapFragment?.clearMarker(mapFragment?.getRouteMarker())
                mapFragment?.clearRoute()
                mapFragment?.animateToCurrentPlacement()
                mapFragment?.doesCameraFollowPlacement = true
                mapFragment?.hideDirections()
            }
        }
    }

    override fun onScreenShown() {
        super.onScreenShown()
        isScreenShown = true
        // Registered on every show; onScreenHidden disables the callback again.
        setBackPressHandler(app.places.PlaceSearchAction(this, 1))
        // The first show only marks the search pending, so these branches run from the second show
        // on, and only without a pending link: Explore reloads site details, and a refreshing
        // RoutePreview clears the flag and goes back.
        if (viewModel.run { isSearchPending && pendingActionLink == null }) {
            when {
                viewModel.bottomPanelState.value is PlaceSearchViewModel.BottomPanel.Explore -> {
                    viewModel.loadSiteDetails()
                }

                viewModel.bottomPanelState.value is PlaceSearchViewModel.BottomPanel.RoutePreview && viewModel.isRefreshing -> {
                    viewModel.isRefreshing = false
                    viewModel.handleBack()
                }
            }
        } else {
            viewModel.isSearchPending = true
        }
        analyticsEvent?.let { event ->
            AnalyticsManager.trackModal(event.name, event.params)
        }
        // Skipped after recreation; without a map the pending selection and link are dropped and
        // no site is selected, otherwise the site is loaded for the map's floor only if none is
        // loaded yet.
        if (!wasRestored) {
            if (mapFragment == null) {
                viewModel.siteSelectionPending = false
                viewModel.pendingActionLink = null
                viewModel.viewModelScope.launch {
                    viewModel.selectSite(null)
                }
            } else {
                val floor = mapFragment?.getSelectedFloor()
                if (viewModel.siteState.value == null) {
                    viewModel.viewModelScope.launch {
                        viewModel.loadSite(floor)
                    }
                }
                mapFragment?.notifyScreenShown()
            }
        }
        // Padding is pushed again on each show, run through runOnResume.
        runOnResume { updateMapPadding() }
    }

    override fun onScreenHidden() {
        // Closes the same event that was tracked as visible.
        analyticsEvent?.run { AnalyticsManager.trackModalClosed(name, params) }
        backPressCallback?.isEnabled = false
        mapFragment?.onScreenHidden()
        isScreenShown = false
    }

    /**
     * Routes the panel's collapse request to collapseBottomPanel, inside a NavBarHaze using the
     * theme's surface color.
     */
    @Composable
    fun Content(viewModel: PlaceSearchViewModel = viewModel()) {
        NavBarHaze(ConnectTheme.current.colorScheme.surface) {
            PlaceSearch(viewModel, onCollapse = ::collapseBottomPanel)
        }
    }

    fun collapseBottomPanel() {
        // From a place group or detail, collapsing returns to the list: results are refreshed if
        // there are any, otherwise the site details are reloaded; any other panel only moves the
        // sheet anchor to Collapsed.
        if (viewModel.bottomPanelState.value is PlaceSearchViewModel.BottomPanel.PlaceGroup || viewModel.bottomPanelState.value is PlaceSearchViewModel.BottomPanel.Detail) {
            if (viewModel.hasResults()) {
                viewModel.refreshResults()
            } else {
                viewModel.loadSiteDetails()
            }
        } else {
            viewModel.sheetAnchorState.update { AnchorSheetValue.Collapsed }
        }
    }

    companion object {
        // Pushes the current map insets to the view model when at least one of them is set.
        fun PlaceSearchFragment.updateMapPadding() {
            // With no override and an offset of 48 px plus a bottom of 0, this pushes (48, 0,
            // true); an override of 0 with a bottom of 0 pushes nothing and keeps the previous
            // adjustment.
            val topPadding =
                mapPaddingTopOverride ?: resources.getDimensionPixelSize(R.dimen.place_search_top_offset)
            val bottomPadding = mapPaddingBottom

            if (topPadding > 0 || bottomPadding > 0) {
                viewModel.routeDestinationState.update {
                    PlaceSearchViewModel.MapPaddingAdjustment(topPadding, bottomPadding, true)
                }
            }
        }
    }

    /** The screen's view model, for the actions that other screens queue on this one. */
    val placeSearchViewModel: PlaceSearchViewModel get() = viewModel
}
