/*
 * Shows a route preview on a map and the text directions to a destination, acting as the view side
 * of RoutePreviewPresenter. onCreate builds the map controller, attaches the view, restores any
 * saved origin and asks the presenter to load the route for the place id from the intent. The
 * presenter then calls back into the view methods to fill in names, directions and the destination
 * marker. Once the map is ready, the marker step asks the presenter for directions from the stored
 * origin. drawRoute records that origin, and onSaveInstanceState keeps it across recreation.
 */
package com.prinelio.client.ui.routepreview

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.maps.CameraUpdate
import com.google.android.libraries.maps.CameraUpdateFactory
import com.google.android.libraries.maps.SupportMapFragment
import com.google.android.libraries.maps.model.BitmapDescriptorFactory
import com.google.android.libraries.maps.model.LatLng
import com.google.android.libraries.maps.model.LatLngBounds
import com.google.android.libraries.maps.model.PolylineOptions
import com.google.android.material.animation.AnimatorSetCompat
import com.prinelio.client.app.GZApplication
import com.prinelio.client.data.model.local.parking.SavedParking
import com.prinelio.client.ui.base.BaseActivity
import shared.app.core.ui.routepreview.RoutePreviewView
import shared.app.core.ui.routepreview.StartNavigationListener
import shared.app.core.di.component.AppComponent
import shared.app.core.databinding.ActivityRoutePreviewBinding
import shared.app.core.util.AnalyticsHelper
import shared.app.core.util.map.MapMarkerController
import org.unchealthcare.go.R
import app.logging.Logger

class RoutePreviewActivity : BaseActivity(), RoutePreviewView {

    private lateinit var binding: ActivityRoutePreviewBinding
    private lateinit var mapHelper: MapMarkerController

    /**
     * Set in initViews; because it is lateinit, reading it in onCreate throws unless initViews has
     * already run.
     */
    lateinit var routePreviewPresenter: RoutePreviewPresenter
    /**
     * A single instance, attached to the map fragment's view in onCreate.
     */
    val accessibilityDelegate = NodeInfoDelegate()

    /**
     * Kept for the navigation and parking handoffs; empty until the presenter calls
     * setDestinationName.
     */
    private var destinationName = ""
    /**
     * Sent with both analytics events; it can come from either setLocationName or
     * setDestinationName, whichever wrote last.
     */
    private var analyticsName = ""
    /**
     * Stays null until showDestinationMarker runs, and startNavigation does nothing while it is
     * null.
     */
    private var destinationLatLng: LatLng? = null

    /**
     * Set by drawRoute or restored from the saved state, and passed to the presenter when
     * directions are requested.
     */
    private var originLatLng: LatLng? = null

    companion object {
        const val NO_PLACE = 0
    }

    override fun initViews() {
        (GZApplication.getAppComponent() as AppComponent).apply {
            sharedPreferences = appTracker.get()
            baseActivityPresenter = basePresenter()
            colorManager = colorManager()
            initialize()
            actionHandler = actionHandler()
            this@RoutePreviewActivity.ehrManager = ehrManager.get()
            routePreviewPresenter = RoutePreviewPresenter(googleLocationRepository.get(),
                favoritesRepository.get(), locationRepository.get(),
                parkingRepository.get(), placesRepository.get(),
                physiciansRepository.get(), routingRepository.get())
        }
    }

    /**
     * Draws one polyline in the order origin, route points, destination, and includes every one of
     * them in the camera bounds. With an empty point list the line is a straight two-point segment
     * from origin to destination.
     */
    override fun drawRoute(originLatLng: LatLng, destLatLng: LatLng, polylinePoints: List<LatLng>) {
        this.originLatLng = originLatLng

        val options = PolylineOptions().width(10f)

        // The blue color is applied only when both the fragment and its context exist; otherwise
        // the polyline keeps its default color.
        mapHelper.fragment?.apply {
            context?.apply { options.color(getColor(R.color.blue)) }
        }

        options.apply {
            add(originLatLng)
        }
        val boundsBuilder = LatLngBounds.builder().include(originLatLng)

        polylinePoints.forEach { location ->
            options.add(location)
            boundsBuilder.include(location)
        }

        options.run {
            add(destLatLng)
            boundsBuilder.include(destLatLng)
        }
        mapHelper.map?.addPolyline(options)

        val bounds: LatLngBounds = boundsBuilder.build()
        // Fits every included point in view with a padding of 130 pixels.
        val cu: CameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 130)
        mapHelper.animateCamera(cu,null, true)
    }

    override fun showWalkDirections(walkingDirections: String) {
        binding.poiWalkingNavigationText.text = getString(R.string.walk_directions, walkingDirections)
    }

    override fun showDriveDirections(driveDirections: String) {
        binding.carNavigationText.text = driveDirections
    }

    override fun showParkingDirections(parkingPoiName: String?, parkingDirections: String) {
        // A null name leaves whatever text the parking label already shows.
        parkingPoiName?.let {
            binding.myParkingText.text = it
        }
        binding.parkingNavigationText.text = getString(R.string.walk_directions, parkingDirections)
    }

    override fun hideParkingDirections() {
        binding.parkingDirectionContainer.visibility = View.GONE
        binding.myParkingIcon.visibility = View.GONE
        binding.myParkingText.visibility = View.GONE
    }

    override fun hidePoiViews() {
        binding.poiDestinationMarkerIcon.visibility = View.GONE
        binding.poiLocationName.visibility = View.GONE
        binding.poiWalkingDirectionContainer.visibility = View.GONE
    }

    /**
     * Only overwrites the analytics name when the flag is set, so a later setDestinationName call
     * still takes precedence.
     */
    override fun setLocationName(name: String, useAsAnalyticsName: Boolean) {
        binding.siteLocationName.text = name
        if (useAsAnalyticsName) {
            analyticsName = name
        }
    }

    override fun setDestinationName(name: String) {
        destinationName = name
        analyticsName = name
        binding.poiLocationName.text = name
    }

    /**
     * Stores the destination at once, while the marker, camera and route request are deferred to a
     * coroutine.
     */
    override fun showDestinationMarker(destLatLng: LatLng, drawable: Int) {
        this.destinationLatLng = destLatLng
        // Wait until the map is ready before placing the marker and route.
        lifecycleScope.launchWhenResumed {
            mapHelper.awaitMap()
            mapHelper.addMarker(BitmapDescriptorFactory.fromResource(drawable), "destination", destLatLng)
            mapHelper.focusOn(destLatLng,8f, null, false)
            // Reads originLatLng when the coroutine runs, so a restored origin is used, or null on
            // a fresh start.
            routePreviewPresenter.showRouteDirections(originLatLng, destLatLng)
        }

        // Navigation can only start after a destination marker has been requested, since this is
        // where the button gets its listener.
        binding.startNavigationButton.setOnClickListener(StartNavigationListener(this))
    }

    override fun startNavigation(destPlaceId: Int, destParentName: String) {
        destinationLatLng?.let { showStartNavigationDialog(destinationName, destPlaceId, it, destParentName) }
    }

    override fun onParkingSelected(savedParking: SavedParking, placeId: Int, parkingType: String, destinationPlaceId: Int) {
        // destinationLatLng may still be null here if no marker has been shown yet.
        startParkingRoute(placeId, savedParking, parkingType, true, destinationPlaceId, destinationName, destinationLatLng)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRoutePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupAppBar(binding.appBar)
        setupToolbar(binding.appBar, getString(R.string.route_preview), true)

        AnimatorSetCompat.b0(binding.routePreviewScrollView, null, false, false, null, 15)

        // The safe cast yields null when the fragment is missing, and the controller is then built
        // with null. The accessibility delegate is set only when the fragment's view already
        // exists.
        mapHelper = (supportFragmentManager.findFragmentById(R.id.mapFragment) as? SupportMapFragment).apply {
            this?.view?.apply {
                accessibilityDelegate = this@RoutePreviewActivity.accessibilityDelegate
            }
        }.let { frag -> MapMarkerController(frag, "route preview")
        }

        routePreviewPresenter.attachView(this as RoutePreviewView)

        // A missing key or missing extras both fall back to 0, the same value as NO_PLACE.
        val placeId = intent.extras?.getInt("placeId", 0) ?: NO_PLACE
        // getInt without a default returns 0 when the key is absent, so null appears only when
        // there are no extras at all.
        val practiceLocation = intent.extras?.getInt("practiceLocation") ?: null

        // original route point is only stored when screen is recreated.
        originLatLng = savedInstanceState?.getParcelable("origin")
        routePreviewPresenter.loadRoute(placeId, practiceLocation)

        getColorManager().setButtonColor(binding.startNavigationButton, R.color.primary)
        getColorManager().setIconColor(binding.siteLocationIcon, R.color.primary)
    }

    override fun onPause() {
        super.onPause()
        // The controller is marked inactive while paused and active again in onResume.
        mapHelper.isActive = false
        AnalyticsHelper.analytics2.modal(this, "RoutePreview",
            initiate = true,
            userInfo = mapOf("destinationName" to analyticsName))
    }

    override fun onResume() {
        super.onResume()
        mapHelper.isActive = true
        AnalyticsHelper.analytics2.modal(this, "RoutePreview",
            initiate = false,
            userInfo = mapOf("destinationName" to analyticsName))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Logger.tree.debug("origin = $originLatLng")
        // A null origin is stored as null and is read back as null in onCreate.
        outState.putParcelable("origin", originLatLng)
        super.onSaveInstanceState(outState)
    }

    /**
     * Replaces the map view's default accessibility handling.
     */
    class NodeInfoDelegate: View.AccessibilityDelegate() {
        // Does not call super, so no node info is filled in.
        override fun onInitializeAccessibilityNodeInfo(host: View?, info: AccessibilityNodeInfo?) {
        }
    }
}
