/*
 * Hosts the app's bottom-tab screen: a presenter decides which tabs exist, and this activity
 * builds the matching menu items and hidden fragments, then swaps the visible fragment as tabs are
 * selected. Each tab's position serves as its menu item id and menu order, and as its fragment
 * tag, so a position stored in saved state can be restored with no extra lookup. Launch extras can
 * name an action that opens a specific tab or a place view inside the places tab. The activity
 * tracks its own resumed state and the current fragment so that each tab fragment gets matching
 * pause and resume calls.
 */
package com.prinelio.client.ui.main

import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.get
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.google.android.material.animation.AnimatorSetCompat
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.transition.MaterialFadeThrough
import com.prinelio.client.app.GZApplication
import com.prinelio.client.data.model.cm.search.SortType
import com.prinelio.client.data.model.db.action.ActionLink
import com.prinelio.client.data.model.db.navbar.BottomNavBarStyle
import com.prinelio.client.ui.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.unchealthcare.go.R
import shared.app.core.databinding.ActivityMainBinding
import shared.app.core.databinding.LocationReminderCheckboxBinding
import shared.app.core.di.component.AppComponent
import shared.app.core.ui.common.BaseFragment
import shared.app.core.ui.dashboard.DashboardFragment
import shared.app.core.ui.doctors.DoctorsFragment
import shared.app.core.ui.mainscreen.MainView
import shared.app.core.ui.mainscreen.MenuIconTarget
import shared.app.core.ui.mainscreen.NavItemSelectedListener
import shared.app.core.ui.moremenu.MoreMenuFragment
import shared.app.core.ui.places.container.PlacesFragment
import shared.app.core.util.analytics.AnalyticsManager
import shared.app.core.util.animation.pullInUp
import shared.app.core.util.animation.pushOutDown

class MainActivity : BaseActivity(), MainView {

    /**
     * Assigned in initViews and used from onCreate onward; any access before initViews has run
     * throws because the property is lateinit.
     */
    lateinit var mainPresenter: MainPresenter

    private lateinit var binding: ActivityMainBinding

    /**
     * Each tab fragment stays null until the presenter asks for its tab, so the show and open
     * methods below do nothing for a tab the configuration does not include.
     */
    private var dashboardFragment: DashboardFragment? = null

    private var doctorsFragment: DoctorsFragment? = null

    private var placesFragment: PlacesFragment? = null

    private var moreMenuFragment: MoreMenuFragment? = null

    /**
     * The fragment that is currently visible. It is null until the first switchFragment, and it is
     * the only fragment that receives onTabPaused and onTabResumed from the lifecycle callbacks.
     */
    private var currentFragment: BaseFragment? = null

    /**
     * Tracks whether the activity sits between onResume and onPause. switchFragment uses it so a
     * newly shown tab is only resumed while the activity is resumed.
     */
    private var resumed: Boolean = false

    /**
     * Cleared when the activity is launched with an action, so back then leaves the activity
     * instead of jumping to the first tab.
     */
    private var backToHomeEnabled: Boolean = true

    override fun initViews() {
        // Inject the dependencies of this activity
        val appComponent = GZApplication.getAppComponent() as AppComponent
        // These fields belong to BaseActivity and are filled from the application component before
        // any of them is used.
        sharedPreferences = appComponent.sharedPreferences.get()
        baseActivityPresenter = appComponent.baseActivityPresenter()
        colorManager = appComponent.colorManager()
        appComponent.baseActivityDependency()
        actionHandler = appComponent.actionHandler()
        ehrManager = appComponent.ehrManager.get()
        // The presenter receives its repositories directly from the component rather than through
        // injection, so it exists as soon as this method returns.
        mainPresenter = MainPresenter(
            appComponent.configRepository.get(),
            appComponent.locationRepository.get(),
            appComponent.parkingRepository.get(),
            appComponent.sharedPreferences.get()
        )
    }

    override fun onBackPressed() {
        // Enabled back pressed callbacks are handled by the default back handling
        if (!onBackPressedDispatcher.hasEnabledCallbacks()) {
            // Copied to a local so the smart casts in the checks below hold.
            val fragment = currentFragment

            // Allow the currently visible Places fragment to handle back
            if (fragment is PlacesFragment && fragment.handleBackPressed()) {
                return
            }

            // If a fragment other than the dashboard is visible, then return to the dashboard
            if (backToHomeEnabled && fragment !is DashboardFragment) {
                // Menu item ids equal tab positions, so index 0 is the first tab added.
                mainPresenter.selectTab(0)
                return
            }
        }

        // Reached when a callback is registered, when the places fragment declines back, when
        // back-to-home is off, or when the dashboard is already showing.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the setup is in place before the base class does its own
        // creation work.
        setupExitTransition()
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater).apply {
            setContentView(root)
            AnimatorSetCompat.b0(mainActivityLayout, bottomNavigationView, false, false, null, 14)
        }

        // Assign the view and intialize the presenter
        mainPresenter.attachView(this)

        // Load the navigation bar tabs
        mainPresenter.loadTabs()

        // Create the bottom navigation items/fragments
        mainPresenter.createBottomNavItems()

        // Show the appropriate first fragment
        if (intent.extras?.getString(KEY_MAIN_ACTIVITY_ACTION).isNullOrEmpty()) {
            // Falls back to 0 both on a fresh start and when the saved bundle has no stored
            // position; for example, a saved value of 2 reselects the item whose id and position
            // are 2.
            val initialPosition = savedInstanceState?.getInt(TAG_BOTTOM_NAV_POSITION, 0) ?: 0
            binding.bottomNavigationView.selectedItemId = initialPosition
        }

        // Handle deep-linking support
        intent?.extras?.let {
            // An action of "" still reaches this block: the first tab is selected above,
            // back-to-home is turned off, and no branch below matches.
            val mainActivityAction = it.getString(KEY_MAIN_ACTIVITY_ACTION)
            mainActivityAction?.let { action ->
                backToHomeEnabled = false
                when (action) {
                    VALUE_MAIN_ACTION_PROVIDERS -> handleDoctorsAction("gozio://open/doctors")
                    VALUE_MAIN_ACTION_MORE_MENU -> handleMoreMenuAction("gozio://open/moreMenu")
                    VALUE_MAIN_ACTION_MAP -> openPlacesTab()
                    VALUE_MAIN_ACTION_CATEGORY -> {
                        // getInt returns 0 when the key is missing, so a missing list id arrives
                        // as category 0; a missing site id arrives as -1.
                        val categoryId = it.getInt("placeListId")
                        val categoryName = it.getString("categoryName", "")
                        val searchQuery = it.getString("searchQuery")
                        // SortType.valueOf throws IllegalArgumentException if the string is not
                        // the exact name of an enum constant.
                        val sort = it.getString("sort")?.let { sort ->
                            SortType.valueOf(sort)
                        }
                        val siteId = it.getInt("mapSiteId", -1)
                        openCategory(categoryId, categoryName, searchQuery, sort, siteId)
                    }
                    VALUE_MAIN_ACTION_DEPARTMENT -> {
                        val departmentId = it.getString("departmentId", "")
                        val expandPanel = it.getBoolean("expandPanel")
                        openDepartment(departmentId, expandPanel)
                    }
                    VALUE_MAIN_ACTION_CURATED_PLACES -> {
                        val placeListId = it.getInt("placeListId")
                        val sort = it.getString("sort")?.let { sort ->
                            SortType.valueOf(sort)
                        }
                        openCuratedPlaces(placeListId, sort)
                    }
                    VALUE_MAIN_ACTION_PLACE_DETAIL -> {
                        val searchQuery = it.getString("searchQuery")
                        val searchBarText = it.getString("searchBarText")
                        val placeId = it.getInt("placeId")
                        // Kept null when the key is absent so the fragment can tell "not given"
                        // apart from an explicit false, which getBoolean alone would return for a
                        // missing key.
                        val expandPanel = if (it.containsKey("expandPanel")) {
                            it.getBoolean("expandPanel")
                        } else {
                            null
                        }
                        val startNavigation = it.getBoolean("startNavigation")
                        openPlaceDetail(searchQuery, searchBarText, placeId, expandPanel, startNavigation)
                    }
                    VALUE_MAIN_ACTION_INDOOR_MAP -> openIndoorMap(it.getInt("placeId"))
                    VALUE_MAIN_ACTION_PLACE_SEARCH -> {
                        val searchActionUrl = it.getString("searchActionUrl", "gozio://open/placeSearch")
                        openPlaceSearch(searchActionUrl)
                    }
                }
            }
        }
    }

    override fun onPause() {
        // Unregistering here and registering in onResume keeps the presenter subscribed only while
        // the activity is resumed. greenrobot EventBus throws if an already registered subscriber
        // is registered again, so these two calls must stay paired.
        EventBus.getDefault().unregister(mainPresenter)
        currentFragment?.onTabPaused()
        resumed = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        EventBus.getDefault().register(mainPresenter)

        // Refresh the places tab, if there is one
        mainPresenter.pendingSiteIndex?.let { index ->
            mainPresenter.refreshTabAvailability(index)
        }

        // Resume the current fragment
        currentFragment?.onTabResumed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The selected item id is the tab position, which onCreate restores directly.
        outState.putInt(TAG_BOTTOM_NAV_POSITION, binding.bottomNavigationView.selectedItemId)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Check whether to remind the user about location services
        if (!AnimatorSetCompat.o0(this)) {
            // Whether the presenter is asked to consider a reminder depends on the result of the
            // check above; the presenter decides whether to show one.
            mainPresenter.checkShouldSendReminder()
        }
    }

    override fun showDashboardFragment() {
        // The identity check avoids pausing and resuming a tab that is already visible; the same
        // pattern repeats in the three methods below.
        dashboardFragment?.let {
            if (currentFragment != it) {
                switchFragment(it)
            }
        }
    }

    override fun showDoctorsFragment() {
        doctorsFragment?.let {
            if (currentFragment != it) {
                switchFragment(it)
            }
        }
    }

    override fun showPlacesFragment() {
        placesFragment?.let {
            if (currentFragment != it) {
                switchFragment(it)
            }
        }
    }

    override fun showMoreMenuFragment() {
        moreMenuFragment?.let {
            if (currentFragment != it) {
                switchFragment(it)
            }
        }
    }

    override fun createDashboardTab(position: Int) {
        // After recreation the FragmentManager has already restored a fragment under the position
        // tag, so that instance is reused; a new one is added only if none exists or the tag holds
        // a fragment of another type.
        dashboardFragment = supportFragmentManager.findFragmentByTag(position.toString()) as? DashboardFragment ?: DashboardFragment().also {
            addFragment(position, it)
        }
    }

    override fun createDoctorsTab(position: Int) {
        doctorsFragment = supportFragmentManager.findFragmentByTag(position.toString()) as? DoctorsFragment ?: DoctorsFragment().also {
            addFragment(position, it)
        }
    }

    override fun showPlacesTab(position: Int) {
        placesFragment = supportFragmentManager.findFragmentByTag(position.toString()) as? PlacesFragment ?: PlacesFragment().also {
            addFragment(position, it)
        }
    }

    override fun showMoreMenuTab(position: Int) {
        moreMenuFragment = supportFragmentManager.findFragmentByTag(position.toString()) as? MoreMenuFragment ?: MoreMenuFragment().also {
            addFragment(position, it)
        }
    }

    override fun addBottomNavItem(position: Int, actionLink: ActionLink) {
        // The position is both the item id and its order, which selectTab, onSaveInstanceState and
        // onCreate rely on.
        binding.bottomNavigationView.menu.add(Menu.NONE, position, position, actionLink.label)
            .let { menuItem ->
                if (actionLink.iconImageUrl != null) {
                    // The icon loads asynchronously into the menu item; when iconImageUrl is null,
                    // the item is shown without an icon.
                    Glide.with(this)
                        .asDrawable()
                        .load(actionLink.iconImageUrl)
                        .into(MenuIconTarget(menuItem))
                }
            }
    }

    override fun applyNavBarStyle(style: BottomNavBarStyle) {
        binding.bottomNavigationView.apply {
            // Update the background color
            setBackgroundColor(AnimatorSetCompat.q0(style.backgroundColor))

            // Create and apply the color state list for item colors
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_selected, android.R.attr.state_checked)
                ),
                intArrayOf(AnimatorSetCompat.q0(style.tabTintColor), AnimatorSetCompat.q0(style.selectedTabTintColor))
            ).also {
                itemIconTintList = it
                itemTextColor = it
            }

            // Selection callbacks are attached only here, so tab taps reach the presenter only
            // after a style has been applied.
            setOnNavigationItemSelectedListener(NavItemSelectedListener(this@MainActivity))
        }
    }

    override fun openActionUrl(actionUrl: String) {
        actionHandler.handleAction(this, actionUrl)
    }

    override fun setParkingBadgeVisible(tabIndex: Int, isVisible: Boolean) {
        (binding.bottomNavigationView[0] as BottomNavigationMenuView)[tabIndex]
            .findViewById<ImageView>(R.id.parkingBadgeIcon).apply {
                visibility = if (isVisible) View.VISIBLE else View.GONE
            }
    }

    override fun selectTab(index: Int) {
        binding.bottomNavigationView.selectedItemId = index
    }

    override fun mayLaunchUrls(urls: List<Uri>) {
        val handler = actionHandler
        // When customTabsSessionToken is null, no URL gets a mayLaunchUrl hint.
        urls.forEach { url ->
            handler.customTabsSessionToken?.mayLaunchUrl(url, null, null)
        }
    }

    override fun trackTabClick(index: Int, url: String) {
        // Records one "BottomTabClick" event carrying the tapped tab's index and its action URL.
        AnalyticsManager.event(
            this,
            "BottomTabClick",
            mapOf("actionUrl" to url, "tabIndex" to index),
            true
        )
    }

    override fun addParkingBadge(index: Int) {
        val menuView = binding.bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        val itemView = menuView[index] as BottomNavigationItemView
        itemView.addView(LayoutInflater.from(this).inflate(R.layout.view_parking_badge, itemView, false))
    }

    override fun showLocationReminder(showDontAskAgain: Boolean) {
        // Log the event
        AnalyticsManager.screen(this, "LocationReminderDialog", false)

        // Build the alert dialog
        AlertDialog.Builder(this).apply {
            setTitle(R.string.location_services_disabled)
            setMessage(R.string.location_services_prompt)
            // The checkbox stays null when showDontAskAgain is false. Then both buttons read it as
            // unchecked: the positive button never blocks the dialog, and the negative button
            // reports "deny".
            var checkbox: CheckBox? = null
            if (showDontAskAgain) {
                LocationReminderCheckboxBinding.inflate(LayoutInflater.from(this@MainActivity)).also {
                    setView(it.root)
                    checkbox = it.dontAskAgainCheckbox
                }
            }
            setPositiveButton(R.string.enable_location_services) { dialog, _ ->
                AnalyticsManager.screen(
                    this@MainActivity, AnalyticsManager.SCREEN_LOCATION_REMINDER, true,
                    mapOf(AnalyticsManager.DATA_USER_ACTION to AnalyticsManager.DATA_VALUE_ACCEPT)
                )
                dialog.dismiss()
                // Permissions are requested before the optional block is recorded, so the request
                // happens whether or not the box is ticked.
                requestLocationPermissionsAndSettings()
                if (checkbox?.isChecked == true) {
                    mainPresenter.blockLocationAwarenessDialog()
                }
            }
            setNegativeButton(R.string.not_right_now) { dialog, _ ->
                val dontAskAgain = checkbox?.isChecked ?: false
                // The analytics value tells a permanent dismissal apart from a one-time refusal;
                // only the permanent one blocks future reminders.
                val userAction = if (dontAskAgain) "don't ask" else "deny"
                AnalyticsManager.screen(
                    this@MainActivity, AnalyticsManager.SCREEN_LOCATION_REMINDER, true,
                    mapOf(AnalyticsManager.DATA_USER_ACTION to userAction)
                )
                dialog.dismiss()
                if (dontAskAgain) {
                    mainPresenter.blockLocationAwarenessDialog()
                }
            }
            // With cancel disabled, the dialog can only close through one of the two buttons, so
            // each showing records exactly one user action.
            setCancelable(false)
        }.also { showAlertDialog(it, false) }
    }

    fun addFragment(position: Int, fragment: BaseFragment) {
        // Add the fragment hidden; it is shown when its tab is selected
        supportFragmentManager.beginTransaction()
            .add(R.id.mainFragmentContainer, fragment, position.toString())
            .hide(fragment)
            .commit()

        // Set transitions
        fragment.apply {
            enterTransition = MaterialFadeThrough()
            exitTransition = MaterialFadeThrough()
        }
    }

    fun switchFragment(fragment: BaseFragment) {
        // The old tab is paused before the transaction so it stops work before it is hidden.
        currentFragment?.onTabPaused()

        val transaction = supportFragmentManager.beginTransaction()
        currentFragment?.let { transaction.hide(it) }
        transaction.show(fragment)
        transaction.commit()
        // Runs the hide, the show and any pending adds at once, so the new fragment is attached
        // and visible before currentFragment is updated and onTabResumed is called.
        supportFragmentManager.executePendingTransactions()
        currentFragment = fragment

        // While paused, only currentFragment is updated; onResume later calls onTabResumed on it.
        if (resumed) {
            fragment.onTabResumed()
        }
    }

    fun showBottomNavigation() {
        // The visibility checks in this method and the next stop the slide animation from
        // replaying when the bar is already in the requested state.
        if (!binding.bottomNavigationView.isVisible) {
            pullInUp(binding.bottomNavigationView)
        }
    }

    fun hideBottomNavigation() {
        if (binding.bottomNavigationView.isVisible) {
            pushOutDown(binding.bottomNavigationView)
        }
    }

    fun openCategory(categoryId: Int, categoryName: String, searchQuery: String?, sort: SortType?, mapSiteId: Int?) {
        // The places tab is shown first, then the request is passed on; with no places tab,
        // placesFragment is null and the request is dropped. The open methods below follow the
        // same order.
        openPlacesTab()
        placesFragment?.openCategory(categoryId, categoryName, searchQuery, sort, mapSiteId)
    }

    fun openCuratedPlaces(categoryId: Int, sort: SortType?) {
        openPlacesTab()
        placesFragment?.openCuratedPlaces(categoryId, sort)
    }

    fun openPlaceDetail(searchQuery: String?, searchBarText: String?, placeId: Int, expandPanel: Boolean?, startNavigation: Boolean) {
        openPlacesTab()
        placesFragment?.openPlaceDetail(searchQuery, searchBarText, placeId, expandPanel, startNavigation)
    }

    fun openIndoorMap(placeId: Int) {
        placesFragment?.let {
            // Unlike the other open methods, this one calls into the fragment before the places
            // tab is shown.
            AnimatorSetCompat.N0(it, null, null, placeId, null, false, 27, null)
        }
        openPlacesTab()
    }

    fun openPlacesTab() {
        // Select the tab for the action, then show its fragment
        mainPresenter.getTabNavItem("gozio://open/places")
        mainPresenter.view?.showPlacesFragment()
    }

    fun openDepartment(departmentId: String, expandPanel: Boolean) {
        openPlacesTab()
        placesFragment?.openDepartment(departmentId, expandPanel)
    }

    fun openPlaceSearch(searchActionUrl: String) {
        openPlacesTab()
        placesFragment?.apply {
            // The URL is set only for the reset call and cleared right after, so later reads of
            // searchActionUrl see null.
            this.searchActionUrl = searchActionUrl
            reset()
            this.searchActionUrl = null
        }
    }

    fun handleDashboardAction(actionUrl: String) {
        // Same pattern as openPlacesTab, for the dashboard; the next two methods do the same for
        // the doctors and more menu tabs.
        mainPresenter.getTabNavItem(actionUrl)
        mainPresenter.view?.showDashboardFragment()
    }

    fun handleDoctorsAction(actionUrl: String) {
        mainPresenter.getTabNavItem(actionUrl)
        mainPresenter.view?.showDoctorsFragment()
    }

    fun handleMoreMenuAction(actionUrl: String) {
        mainPresenter.getTabNavItem(actionUrl)
        mainPresenter.view?.showMoreMenuFragment()
    }

    companion object {
        /**
         * An action that should be loaded upon creation of the activity.  Set this on the bundle and use the value to determine which action should be launched.
         */
        const val KEY_MAIN_ACTIVITY_ACTION = "mainActivityAction"

        /**
         * When [KEY_MAIN_ACTIVITY_ACTION] equals this, launch the doctors fragment.
         */
        const val VALUE_MAIN_ACTION_PROVIDERS = "providers"

        /**
         * When [KEY_MAIN_ACTIVITY_ACTION] equals this, launch the more menu fragment.
         */
        const val VALUE_MAIN_ACTION_MORE_MENU = "moreMenu"

        /**
         * When [KEY_MAIN_ACTIVITY_ACTION] equals this, open the places tab.
         */
        const val VALUE_MAIN_ACTION_MAP = "map"

        /**
         * When [KEY_MAIN_ACTIVITY_ACTION] equals this, open a category of places on the places tab.
         */
        const val VALUE_MAIN_ACTION_CATEGORY = "category"

        /**
         * When [KEY_MAIN_ACTIVITY_ACTION] equals this, open a department on the places tab.
         */
        const val VALUE_MAIN_ACTION_DEPARTMENT = "department"

        /**
         * When [KEY_MAIN_ACTIVITY_ACTION] equals this, open a curated list of places on the places tab.
         */
        const val VALUE_MAIN_ACTION_CURATED_PLACES = "curated_places"

        /**
         * When [KEY_MAIN_ACTIVITY_ACTION] equals this, open the details of a place on the places tab.
         */
        const val VALUE_MAIN_ACTION_PLACE_DETAIL = "place_detail"

        /**
         * When [KEY_MAIN_ACTIVITY_ACTION] equals this, open the indoor map for a place on the places tab.
         */
        const val VALUE_MAIN_ACTION_INDOOR_MAP = "indoor_map"

        /**
         * When [KEY_MAIN_ACTIVITY_ACTION] equals this, open the place search on the places tab.
         */
        const val VALUE_MAIN_ACTION_PLACE_SEARCH = "place_search"

        // Constants
        private const val TAG_BOTTOM_NAV_POSITION = "selectedTab"
        const val ZERO = 0
    }
}
