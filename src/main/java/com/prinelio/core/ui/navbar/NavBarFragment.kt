package com.prinelio.core.ui.navbar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinelio.core.R
import com.prinelio.core.databinding.FragmentNavBarBinding
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.ui.base.BaseFragment
import com.prinelio.core.util.extensions.collectInViewLifecycle
import com.prinelio.core.util.extensions.getParcelableCompat
import com.prinelio.core.util.extensions.safeClearOnDestroy
import com.prinelio.core.util.extensions.setComposeContent
import app.navbar.NavBarPermissionCollector
import app.navbar.NavBarTabRefreshCollector
import app.navbar.NavBarTitleCollector
import app.navbar.NotificationReminderCollector
import app.navbar.fragment.NavBarFragmentLambda
import app.navbar.fragment.NavBarTabSelector
import app.navbar.fragment.PlaceSearchAction
import app.ui.actions.DeferredAction
import app.ui.lambdas2.NavDeferredAction
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@AndroidEntryPoint
class NavBarFragment : BaseFragment() {

    private var binding: FragmentNavBarBinding by safeClearOnDestroy()

    private val viewModel: NavBarViewModel by viewModels()

    var parentTab: BaseFragment? = null

    override fun getScreenNameOrNull(): String? = null

    val lazyTabSelector = lazy(NavBarFragmentLambda(this, 5))

    val lazyTabContainer = lazy(NavBarFragmentLambda(this, 0))

    // ── Fragment lifecycle ────────────────────────────────────────────────

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_nav_bar, container, false)
        binding = FragmentNavBarBinding.bind(view)
        binding.navigationBarComposeView.setComposeContent {
            NavBarContent(viewModel)
        }
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBackPressHandler(NavBarFragmentLambda(this, 1))
        arguments?.let { handleNavAction(it) }

        collectInViewLifecycle(viewModel.navBarItems.map {
            it.firstOrNull { it.selected }?.action?.url
        }.distinctUntilChanged(), NavBarTitleCollector(this))

        collectInViewLifecycle(viewModel.navBarVisibilityFlow, NavBarTabRefreshCollector(this))

        collectInViewLifecycle(viewModel.parkingBadgeVisibilityFlow, NavBarPermissionCollector(this))

        collectInViewLifecycle(viewModel.reminderBadgeVisibilityFlow, NotificationReminderCollector(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backPressCallback?.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        if (parentTab == null) {
            parentTab = childFragmentManager
                .findFragmentById(R.id.tab_container) as? BaseFragment
        }
        parentTab?.runOnResume()
    }

    override fun onPause() {
        parentTab?.onViewReady()
        super.onPause()
    }


    override fun onStart() {
        super.onStart()
        context?.let { viewModel.refreshNotificationPermissionBadge(it) }
    }

    // ── Action handling ──────────────────────────────────────────────────

    fun handleNavAction(args: Bundle) {
        val actionName = args.getString("navBarFragmentAction") ?: return

        val minActiveState = Lifecycle.State.STARTED


        when (NavBarAction.valueOf(actionName)) {
            NavBarAction.OPEN_PLACES_TAB -> {
                openPlacesTab()
            }

            NavBarAction.DASHBOARD -> {
                viewModel.setSelectedTab("gozio://open/dashboard")
            }

            NavBarAction.OPEN_DOCTOR_LIST_PAGE -> {
                viewModel.setSelectedTab("gozio://open/doctors")
            }

            NavBarAction.OPEN_HOSPITAL_DETAILS -> {
                val placeId = args.getInt("placeId")
                runWhenAtState(minActiveState, NavBarTabSelector(this, placeId, 1))
            }

            NavBarAction.OPEN_PLACE_DETAILS -> {
                val placeId = args.getInt("placeId")
                val expandPanel = if (args.containsKey("expandPanel")) {
                    args.getBoolean("expandPanel")
                } else {
                    null
                }
                val showRoutePreview = args.getBoolean("showRoutePreview")
                val startNavigation = args.getBoolean("startNavigation")
                runWhenAtState(
                    minActiveState,
                    PlaceSearchAction(this, placeId, expandPanel, showRoutePreview, startNavigation, 0)
                )
            }

            NavBarAction.OPEN_PLACE_DETAILS_BY_DEPARTMENT -> {
                val departmentId = args.getString("departmentId", "")
                val expandPanel = args.getBoolean("expandPanel")
                runWhenAtState(minActiveState, NavDeferredAction(this, departmentId, expandPanel, 1))
            }

            NavBarAction.OPEN_PLACE_SEARCH -> {
                val title = args.getString("title", "")
                val searchActionUrl = args.getString("searchActionUrl", "gozio://open/placeSearch")
                val destination = ActionLink(title = title, actionUrl = searchActionUrl)
                runWhenAtState(minActiveState, DeferredAction(4, this, destination))
            }

            NavBarAction.OPEN_POI_DETAILS -> {
                val pin = args.getParcelableCompat("droppedPin", DroppedPin::class.java)
                if (pin != null) {
                    runWhenAtState(minActiveState, DeferredAction(5, this, pin))
                }
            }

            NavBarAction.OPEN_SITE_DETAILS -> {
                val siteId = args.getInt("siteId")
                runWhenAtState(minActiveState, NavBarTabSelector(this, siteId, 2))

            }

            NavBarAction.OPEN_SCAN_QR_CODE -> {
                runWhenAtState(minActiveState, NavBarFragmentLambda(this, 4))
            }

            NavBarAction.OPEN_MORE_MENU -> viewModel.setSelectedTab("gozio://open/moreMenu")

            NavBarAction.OPEN_PHYSICIAN_DETAILS -> {
                val physicianId = args.getInt("physicianId")
                runWhenAtState(minActiveState, NavBarTabSelector(this, physicianId, 0))
            }
        }

        arguments?.remove("navBarFragmentAction")
    }

    // ── Compose UI ───────────────────────────────────────────────────────

    @Composable
    fun NavBarContent(model: NavBarViewModel) {
        val items by model.navBarItems.collectAsStateWithLifecycle()

        NavBar(
            null,
            items,
            model::setSelectedTab
        )
    }

    // ── Tab navigation ───────────────────────────────────────────────────

    fun openPlacesTab() {
        viewModel.setSelectedTab("gozio://open/places")
    }

}
