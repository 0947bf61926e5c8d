/*
 * Hosts the bottom navigation bar: the fragment inflates a layout whose ComposeView draws a
 * Material 3 NavigationBar from the view model's tab list, and each click passes that tab's action
 * to setSelectedTab. Arguments may name a NavBarAction, which handleNavAction turns into an
 * immediate tab selection or into an action deferred until the fragment is STARTED; it then
 * removes the action key. Flows for the selected tab's URL, bar visibility and two badge flags are
 * collected for the view's lifetime. Resume and pause are forwarded to the fragment in the tab
 * container, which is looked up on the first resume that finds it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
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
import app.navbar.HiltBaseFragment
import com.prinelio.core.ui.base.BaseFragment
import com.prinelio.core.ui.places.PlacesTabFragment
import com.prinelio.core.ui.providers.ProvidersTabFragment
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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import coil.compose.rememberAsyncImagePainter
import androidx.compose.ui.unit.dp
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.util.color.ApplyColor

@AndroidEntryPoint
class NavBarFragment : HiltBaseFragment() {

    /**
     * Assigned in onCreateView before the Compose content is set, so it must not be read before
     * the view exists.
     */
    private var binding: FragmentNavBarBinding by safeClearOnDestroy()

    /**
     * viewModels() scopes the view model to this fragment, so it survives view recreation and
     * configuration changes.
     */
    internal val viewModel: NavBarViewModel by viewModels()

    /**
     * Returns the same instance as viewModel for callers outside the module, since viewModel is
     * internal.
     */
    val navBarViewModel: NavBarViewModel get() = viewModel

    /**
     * Set on the first onResume that finds a BaseFragment in the tab container; once non-null it
     * is never looked up again.
     */
    var parentTab: BaseFragment? = null

    override val screenName: String? = null

    /**
     * Evaluated only on the first read of value; the hard cast throws ClassCastException if the
     * result is not a ProvidersTabFragment.
     */
    val lazyTabSelector = lazy { NavBarFragmentLambda(this, 0).invoke() as ProvidersTabFragment }

    /**
     * Same as lazyTabSelector, but the result must be a PlacesTabFragment or the first read
     * throws.
     */
    val lazyTabContainer = lazy { NavBarFragmentLambda(this, 5).invoke() as PlacesTabFragment }

    // ── Fragment lifecycle ────────────────────────────────────────────────

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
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
        // Runs on every view creation, but the action key is removed after handling, so a
        // recreated view does not repeat a navigation.
        arguments?.let { handleNavAction(it) }

        // Reduces each tab list to the selected tab's URL, or null when none is selected;
        // distinctUntilChanged keeps the title collector from running again when, say, only a
        // badge changes while the same tab stays selected.
        collectInViewLifecycle(viewModel.navBarItems.map {
            it.firstOrNull { it.selected }?.action?.url
        }.distinctUntilChanged(), NavBarTitleCollector(this))

        collectInViewLifecycle(viewModel.navBarVisibilityFlow, NavBarTabRefreshCollector(this))

        collectInViewLifecycle(viewModel.parkingBadgeVisibilityFlow, NavBarPermissionCollector(this))

        collectInViewLifecycle(viewModel.reminderBadgeVisibilityFlow, NotificationReminderCollector(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keeps the back callback from acting once this fragment no longer has a view.
        backPressCallback?.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // The as? cast yields null when the container is empty or holds another kind of fragment;
        // runOnResume is then skipped and the lookup is retried on the next resume.
        if (parentTab == null) {
            parentTab = childFragmentManager
                .findFragmentById(R.id.tab_container) as? BaseFragment
        }
        parentTab?.runOnResume()
    }

    override fun onPause() {
        // Called before super.onPause; when the tab is a BaseNavTabFragment, this clears tabActive
        // and disables that tab's back callback.
        parentTab?.onViewReady()
        super.onPause()
    }


    override fun onStart() {
        super.onStart()
        // The permission can change while the app is in the background, so the badge is recomputed
        // on every start.
        context?.let { viewModel.refreshNotificationPermissionBadge(it) }
    }

    // ── Action handling ──────────────────────────────────────────────────

    fun handleNavAction(args: Bundle) {
        // With no action name the method returns early, leaving the arguments untouched.
        val actionName = args.getString("navBarFragmentAction") ?: return

        // Deferred actions wait until STARTED, so tab fragments and collectors exist before they
        // act.
        val minActiveState = Lifecycle.State.STARTED


        // valueOf throws IllegalArgumentException for an unknown name, which also skips the key
        // removal below.
        when (NavBarAction.valueOf(actionName)) {
            NavBarAction.OPEN_PLACES_TAB, NavBarAction.MAP, NavBarAction.PLACES -> {
                openPlacesTab()
            }

            NavBarAction.DASHBOARD -> {
                viewModel.setSelectedTab("gozio://open/dashboard")
            }

            NavBarAction.OPEN_DOCTOR_LIST_PAGE, NavBarAction.PROVIDER_SEARCH, NavBarAction.PROVIDERS -> {
                viewModel.setSelectedTab("gozio://open/doctors")
            }

            NavBarAction.OPEN_HOSPITAL_DETAILS, NavBarAction.INDOOR_MAP -> {
                // getInt returns 0 when placeId is missing.
                val placeId = args.getInt("placeId")
                runWhenAtState(minActiveState, NavBarTabSelector(this, placeId, 1))
            }

            NavBarAction.OPEN_PLACE_DETAILS, NavBarAction.PLACE_DETAIL -> {
                val placeId = args.getInt("placeId")
                // expandPanel is three-state: null when the key is absent, otherwise the stored
                // true or false.
                val expandPanel = if (args.containsKey("expandPanel")) {
                    args.getBoolean("expandPanel")
                } else {
                    null
                }
                // Both flags read as false when absent.
                val showRoutePreview = args.getBoolean("showRoutePreview")
                val startNavigation = args.getBoolean("startNavigation")
                runWhenAtState(
                    minActiveState,
                    PlaceSearchAction(this, placeId, expandPanel, showRoutePreview, startNavigation, 0)
                )
            }

            NavBarAction.OPEN_PLACE_DETAILS_BY_DEPARTMENT, NavBarAction.DEPARTMENT -> {
                val departmentId = args.getString("departmentId", "")
                val expandPanel = args.getBoolean("expandPanel")
                runWhenAtState(minActiveState, NavDeferredAction(this, departmentId, expandPanel, 1))
            }

            NavBarAction.OPEN_PLACE_SEARCH, NavBarAction.PLACE_SEARCH -> {
                val title = args.getString("title", "")
                // The search URL falls back to the place search action when the caller gives none.
                val searchActionUrl = args.getString("searchActionUrl", "gozio://open/placeSearch")
                val destination = ActionLink(label = title, url = searchActionUrl)
                runWhenAtState(minActiveState, DeferredAction(4, this, destination))
            }

            NavBarAction.OPEN_POI_DETAILS, NavBarAction.DROPPED_PIN -> {
                val pin = args.getParcelableCompat("droppedPin", DroppedPin::class.java)
                // A missing or unparcelable pin means no action runs, though the key is still
                // removed.
                if (pin != null) {
                    runWhenAtState(minActiveState, DeferredAction(5, this, pin))
                }
            }

            NavBarAction.OPEN_SITE_DETAILS, NavBarAction.SPOT_PARKING -> {
                val siteId = args.getInt("siteId")
                runWhenAtState(minActiveState, NavBarTabSelector(this, siteId, 2))

            }

            NavBarAction.OPEN_SCAN_QR_CODE, NavBarAction.SAVED_PARKING -> {
                runWhenAtState(minActiveState, NavBarFragmentLambda(this, 4))
            }

            // Menu selection needs no started lifecycle, so it is applied at once like the
            // dashboard and providers tabs.
            NavBarAction.OPEN_MORE_MENU, NavBarAction.MORE_MENU, NavBarAction.MENU -> viewModel.setSelectedTab("gozio://open/moreMenu")

            NavBarAction.OPEN_PHYSICIAN_DETAILS, NavBarAction.PROVIDER_DETAIL -> {
                val physicianId = args.getInt("physicianId")
                runWhenAtState(minActiveState, NavBarTabSelector(this, physicianId, 0))
            }
        }

        // Removes the key from the fragment's own arguments even when a different bundle was
        // passed in.
        arguments?.remove("navBarFragmentAction")
    }

    // ── Compose UI ───────────────────────────────────────────────────────

    @Composable
    fun NavBarContent(model: NavBarViewModel) {
        // Collection pauses below STARTED, and each new list recomposes the bar.
        val items by model.navBarItems.collectAsStateWithLifecycle()

        NavBar(
            Modifier,
            items,
            model::setSelectedTab
        )
    }

    // ── Tab navigation ───────────────────────────────────────────────────

    fun openPlacesTab() {
        viewModel.setSelectedTab("gozio://open/places")
    }

}

//region Layout components

@Composable
fun NavBar(
    modifier: Modifier,
    tabs: List<NavBarViewModel.NavBarTab>,
    onClick: (ActionLink) -> Unit,
) {
    ApplyColor(ConnectTheme.colors.extended.backgroundColor)
    NavigationBar(
        modifier = modifier,
        containerColor = Color.Transparent,
        contentColor = ConnectTheme.colors.extended.iconColor,
        tonalElevation = ConnectTheme.spacing().navBarElevation,
    ) {
        // Keying by action URL ties each item's composition state to its tab rather than its
        // position when the list reorders.
        tabs.forEach { tab ->
            key(tab.action.url) {
                NavBarItem(
                    modifier = Modifier,
                    tab = tab,
                    onClick = { onClick(tab.action) },
                )
            }
        }
    }
}

/**
 * Draws one bar item: the theme sets the colours, the icon is loaded from the action's image URL,
 * and tabs marked not visible are dimmed.
 */
@Composable
fun RowScope.NavBarItem(
    modifier: Modifier,
    tab: NavBarViewModel.NavBarTab,
    onClick: () -> Unit,
) {
    // The selection indicator is the accent colour at 20% opacity behind the selected tab.
    val colors = NavigationBarItemDefaults.colors(
        selectedIconColor = ConnectTheme.colors.extended.textColor,
        selectedTextColor = ConnectTheme.colors.extended.textColor,
        indicatorColor = ConnectTheme.colors.extended.accentColor.copy(alpha = .2f),
        unselectedIconColor = ConnectTheme.colors.extended.iconColor,
        unselectedTextColor = ConnectTheme.colors.extended.iconColor,
    )
    NavigationBarItem(
        selected = tab.selected,
        onClick = onClick,
        colors = colors,
        modifier = modifier,
        icon = {
            Icon(
                modifier = Modifier
                    .size(26.dp)
                    .run {
                        // A tab that is not visible still renders and still receives clicks; it is only
                        // dimmed to 60% opacity.
                        if (!tab.visible) {
                            alpha(.6f)
                        } else {
                            this
                        }
                    },
                painter = rememberAsyncImagePainter(tab.action.iconImageUrl),
                contentDescription = "Icon",
            )
        },
        label = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label shows shortLabel when it is non-null and falls back to label, and it
                // is dimmed under the same condition as the icon.
                Text(
                    modifier = Modifier.run {
                        if (!tab.visible) {
                            alpha(.6f)
                        } else {
                            this
                        }
                    },
                    text = tab.action.shortLabel ?: tab.action.label,
                    style = ConnectTheme.typography.custom.labelText2,
                )
            }
        }
    )
}
//endregion

/** [NavBarItem] under the name the restart lambdas of the tab row call. */
@Composable
fun RowScope.NavBarTabItem(
    modifier: Modifier,
    tab: NavBarViewModel.NavBarTab,
    onClick: () -> Unit,
) {
    // Passes all arguments through unchanged, so both names draw the same item.
    NavBarItem(modifier, tab, onClick)
}
