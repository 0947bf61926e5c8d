/*
 * Shows care locations in either a list or a map fragment that share one container, with four
 * location-type filter buttons and a sort bar. onCreate inflates the binding and wires click
 * listeners that each receive this activity. It then attaches itself to the presenter built in
 * initViews, seeds the presenter's location lists from the polling helper's current value, and
 * observes that helper. The sort button's visibility doubles as the mode flag: showListFragment
 * makes it VISIBLE and showMapFragment makes it GONE, and showLocations reads it to decide which
 * fragment receives new data.
 */
package com.prinelio.client.ui.availability.network

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.libraries.maps.model.LatLng
import com.google.android.material.animation.AnimatorSetCompat
import com.prinelio.client.app.GZApplication
import com.prinelio.client.data.model.api.availability.Location
import com.prinelio.client.data.model.api.availability.LocationTypeEnum
import com.prinelio.client.ui.base.BaseActivity

import app.client.main.ui.availability.nearby.AvailabilityListFragment
import app.client.main.ui.availability.nearby.AvailabilityMapFragment
import app.client.main.ui.availability.nearby.AvailabilityView
import app.client.main.ui.availability.nearby.ErTypeClickListener
import app.client.main.ui.availability.nearby.LocationsObserver
import app.client.main.ui.availability.nearby.PrimaryTypeClickListener
import app.client.main.ui.availability.nearby.QuickTypeClickListener
import app.client.main.ui.availability.nearby.SortBarToggleClickListener
import app.client.main.ui.availability.nearby.SortDistanceClickListener
import app.client.main.ui.availability.nearby.SortFirstAvailableClickListener
import app.client.main.ui.availability.nearby.SortToggleClickListener
import app.client.main.ui.availability.nearby.ToolbarCloseClickListener
import app.client.main.ui.availability.nearby.ToolbarCloseTouchClickListener
import app.client.main.ui.availability.nearby.UrgentTypeClickListener
import app.client.main.di.component.AppComponent
import app.client.main.databinding.AvailabilityBinding
import app.client.main.util.animation.CollapseAnimation
import app.client.main.util.animation.ExpandAnimation

import f.o.b.a
import f.o.b.b0

import kotlinx.coroutines.launch

import org.unchealthcare.go.R

class AvailabilityActivity : BaseActivity(), AvailabilityView {

    companion object {
        const val NO_FILTER = 0
    }

    /**
     * Both fragments are created once per activity instance and reused on every switch, so their
     * presenters keep their lists and selection across toggles.
     */
    private val listFragment = AvailabilityListFragment()
    private val mapFragment = AvailabilityMapFragment()
    /**
     * Set only in initViews; onCreate reads it through attachView, so reading it before initViews
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: AvailabilityActivityPresenter
    /**
     * Assigned in onCreate; any view method called before that throws because the property is
     * still uninitialized.
     */
    private lateinit var binding: AvailabilityBinding

    override fun initViews() {
        // The cast throws ClassCastException if the application's component is not an
        // AppComponent.
        val appComponent = GZApplication.appComponent as AppComponent
        sharedPreferences = appComponent.sharedPreferencesProvider.get()
        baseActivityPresenter = appComponent.baseActivityPresenter()
        colorManager = appComponent.colorManager()
        // The provided value is not kept.
        appComponent.provideDependency()
        actionHandler = appComponent.actionHandler()
        ehrManager = appComponent.ehrManagerProvider.get()


        // Built from three providers in the order availability repository, polling helper,
        // location repository.
        presenter = AvailabilityActivityPresenter(appComponent.availabilityRepositoryProvider.get(),
            appComponent.availabilityPollingHelperProvider.get(),
            appComponent.locationRepositoryProvider.get())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated and set as content before initViewListeners, which runs
        // with the binding as its receiver.
        binding = AvailabilityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.initViewListeners()

        colorManager.applyColor(binding.statusBarUnderlay, R.color.primary)

        // The lambda writes its first Int argument, named top, into the underlay's layout height
        // and ignores the other two arguments.
        AnimatorSetCompat.I0(binding.statusBarUnderlay) { top: Int, _: Int, _: Int ->
            val statusBarBaseline = binding.statusBarUnderlay.layoutParams as ConstraintLayout.LayoutParams
            statusBarBaseline.height = top
        }

        // The view is attached before the filters and the title are touched, so callbacks from the
        // presenter already have a view.
        presenter.attachView(this)
        // Initialize all filters to off.
        presenter.locationTypeFilters[LocationTypeEnum.ER] = false
        presenter.locationTypeFilters[LocationTypeEnum.URGENT] = false
        presenter.locationTypeFilters[LocationTypeEnum.PRIMARY] = false
        presenter.locationTypeFilters[LocationTypeEnum.QUICKCARE] = false

        // Initialize locations
        presenter.availabilityPollingHelper.value?.let {locations ->
            presenter.allLocations = locations
            // visibleLocations is a separate mutable list, so removing entries from it leaves
            // allLocations intact; if the helper has no value yet, both keep whatever they held
            // before.
            presenter.visibleLocations = locations.toMutableList()
        }

        // The map is shown first, which hides the sort button, so showLocations takes the map
        // branch until the list is shown.
        presenter.updatePageTitle()
        showMapFragment()
        // The observer is registered last, with this activity as lifecycle owner, after the
        // initial state has been seeded.
        presenter.availabilityPollingHelper.observe(this, LocationsObserver(presenter))
    }

    override fun showLocations(list: List<Location>, customSearchPos: LatLng?) {
        // A visible sort button means list mode, as set by showListFragment.
        if (binding.fragmentNearbyListSortButton.visibility == View.VISIBLE) {
            listFragment.presenter.let { presenter ->
                presenter.locations.clear()
                presenter.locations.addAll(list)
                presenter.view?.setLocations(list)
            }
        } else {
            mapFragment.presenter.let { presenter ->
                presenter.view?.clearMarkers()
                presenter.mapLocations.clear()
                presenter.mapLocations.addAll(list)
                for (location in presenter.mapLocations) {
                    // The last argument flags the selected marker: with selectedLocation 7 and ids
                    // 3 and 7, only id 7 is flagged. A null selection is compared as -1.
                    presenter.view?.addMarker(
                        LatLng(location.lat, location.lng),
                        location.id,
                        presenter.getMarkerIcon(location),
                        location.waitTime,
                        (presenter.selectedLocation ?: -1) == location.id
                    )
                }

                // The camera moves and the custom location is stored only for a custom search;
                // loading is cleared on every map update.
                if (customSearchPos != null) {
                    presenter.view?.moveCamera(customSearchPos)
                    presenter.customLocation = customSearchPos
                }
                presenter.view?.setLoading(false)
            }
        }
    }

    /**
     * Returns at once; the search runs in a coroutine on the presenter's uiScope, and a null
     * radius is passed through unchanged.
     */
    fun searchNearby(centerPoint: LatLng, radius: Int?) {
        // The local copy captures the current presenter for the coroutine body.
        val presenter = presenter
        presenter.uiScope.launch {
            presenter.searchNearbyLocations(centerPoint, radius)
        }
    }

    override fun close() {
        finish()
    }

    override fun showListFragment() {
        // Showing the sort button switches showLocations to list mode; the toggle button is
        // checked to match.
        binding.fragmentNearbyListSortButton.visibility = View.VISIBLE
        binding.toolbar.toggleButton.isChecked = true
        val transaction: b0 = a(supportFragmentManager)
        transaction.h(R.id.nearbyLocationsFragmentContainer, listFragment)
        transaction.e()
    }

    override fun showMapFragment() {
        // Hiding the sort button switches showLocations back to map mode and unchecks the toggle.
        binding.fragmentNearbyListSortButton.visibility = View.GONE
        binding.toolbar.toggleButton.isChecked = false
        val transaction: b0 = a(supportFragmentManager)
        transaction.h(R.id.nearbyLocationsFragmentContainer, mapFragment)
        transaction.e()
    }

    override fun setToolbarTitle(stringId: Int) {
        binding.toolbar.titleText.text = getString(stringId)
    }

    override fun setErChecked(isChecked: Boolean) {
        binding.locationTypeBar.erButton.isChecked = isChecked
    }

    override fun setUrgentChecked(isChecked: Boolean) {
        binding.locationTypeBar.urgentButton.isChecked = isChecked
    }

    override fun setPrimaryChecked(isChecked: Boolean) {
        binding.locationTypeBar.primaryButton.isChecked = isChecked
    }

    override fun setQuickChecked(isChecked: Boolean) {
        binding.locationTypeBar.quickButton.isChecked = isChecked
    }

    override fun setSortEnabled(isClickable: Boolean) {
        binding.toolbar.toggleButton.isEnabled = isClickable

        // A null listener clears clicks on both the toggle button and its touch area when sorting
        // is disabled.
        val clickListener = if (isClickable) SortToggleClickListener(this) else null

        binding.toolbar.toggleTouchInterface.setOnClickListener(clickListener)
        binding.toolbar.toggleButton.setOnClickListener(clickListener)
    }

    override fun setSortBarExpanded(isActive: Boolean) {
        // The sort button's checked state is the inverse of isActive.
        binding.fragmentNearbyListSortButton.isChecked = !isActive

        if (!isActive) {
            binding.fragmentSortButtonBar.root.apply {
                // Uses the height from the last measure pass. The bar is set to GONE right after
                // its collapse animation starts.
                val initialHeight = measuredHeight
                val expandAnimation = CollapseAnimation(this, initialHeight)
                // Duration in milliseconds equals the height in dp, truncated: 100 px at density
                // 2.625 gives 38 ms.
                expandAnimation.duration = (initialHeight / context.resources.displayMetrics.density).toInt().toLong()
                startAnimation(expandAnimation)
            }
            binding.fragmentSortButtonBar.root.visibility = View.GONE
        } else {
            binding.fragmentSortButtonBar.root.visibility = View.VISIBLE
            binding.fragmentSortButtonBar.root.apply {
                // Measures at the parent's exact width with unconstrained height to get the
                // natural height. This requires the bar to have a parent.
                measure(View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                val actualHeight = measuredHeight
                // The height starts at 1 px before ExpandAnimation is given the measured height.
                layoutParams.height = 1
                visibility = View.VISIBLE
                val expandAnimation = ExpandAnimation(this, actualHeight)
                expandAnimation.duration = (actualHeight / context.resources.displayMetrics.density).toInt().toLong()
                startAnimation(expandAnimation)
            }
        }
    }

    /**
     * Enables or disables all four location-type buttons together.
     */
    override fun setLocationTypeButtonsEnabled(isClickable: Boolean) {
        binding.locationTypeBar.erButton.isEnabled = isClickable
        binding.locationTypeBar.urgentButton.isEnabled = isClickable
        binding.locationTypeBar.primaryButton.isEnabled = isClickable
        binding.locationTypeBar.quickButton.isEnabled = isClickable
    }

    /**
     * Every listener receives this activity; the sort-bar buttons also get the bar itself.
     * setSortEnabled(true) installs the toggle listeners at startup.
     */
    private fun AvailabilityBinding.initViewListeners() {
        fragmentSortButtonBar.let { sortButtonBar ->
            sortButtonBar.distanceButton.setOnClickListener(SortDistanceClickListener(this@AvailabilityActivity, sortButtonBar))
            sortButtonBar.firstAvailableButton.setOnClickListener(SortFirstAvailableClickListener(this@AvailabilityActivity, sortButtonBar))
        }
        toolbar.closeButton.setOnClickListener(ToolbarCloseClickListener(this@AvailabilityActivity))
        toolbar.closeTouchInterface.setOnClickListener(ToolbarCloseTouchClickListener(this@AvailabilityActivity))
        setSortEnabled(true)
        locationTypeBar.erButton.setOnClickListener(ErTypeClickListener(this@AvailabilityActivity))
        locationTypeBar.urgentButton.setOnClickListener(UrgentTypeClickListener(this@AvailabilityActivity))
        locationTypeBar.primaryButton.setOnClickListener(PrimaryTypeClickListener(this@AvailabilityActivity))
        locationTypeBar.quickButton.setOnClickListener(QuickTypeClickListener(this@AvailabilityActivity))
        fragmentNearbyListSortButton.setOnClickListener(SortBarToggleClickListener(this@AvailabilityActivity))
    }
}
