/*
 * Hosts a native indoor map view inside a fragment and relays its events to a screen-level
 * listener and a navigation listener. onCreate builds the presenter from app component providers,
 * attaches the IndoorMapView callbacks and blocks until map labels are loaded, because the native
 * map later reads them through getMapLabel. Location events from the presenter pass through
 * mapViewListener into the map view and then on to Listener. Native map callbacks are posted to
 * the UI thread with runOnUiThread before they reach either listener. resumeMap and pauseMap are
 * guarded by mapShown and start or stop rendering, the presenter's EventBus subscription and the
 * location data source together.
 */
package com.prinelio.client.ui.map.indoor.window

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.shared.core.analytics.AnalyticsRegistry
import app.shared.core.databinding.IndoorMapWindowBinding
import app.shared.core.di.component.AppComponent
import app.shared.core.ui.screens.map.window.IndoorMapView
import com.prinelio.client.app.GZApplication
import com.prinelio.client.data.model.cm.place.detail.VisibleOnMap
import com.prinelio.client.data.model.db.place.MapLocation
import com.prinelio.client.data.model.db.place.Site
import com.prinelio.ips.GZMLocation
import com.prinelio.map.GZMMapLabel
import com.prinelio.map.GZMMapViewNative
import com.prinelio.map.GZMNavStepInfo
import dagger.internal.DoubleCheck
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Implements MapViewListener so the native view can call back into it once onViewCreated registers
 * it with addListener.
 */
class IndoorMapWindowFragment : Fragment(), GZMMapViewNative.MapViewListener {

    /**
     * Focus, ready, POI and move events reach this listener through runOnUiThread, while shown,
     * hidden and location updates are called directly from resumeMap, pauseMap and
     * mapViewListener.
     */
    interface Listener {
        fun onFocusChanged(mapSiteId: Int, mapBuildingId: Int, mapFloorId: Int)
        fun onLocationUpdated(location: GZMLocation)
        fun onMapReady()
        fun onMapShown()
        fun onPoiSelected(mapSiteId: Int, mapBuildingId: Int, mapFloorId: Int, x: Float, y: Float, mapKey: String?)
        fun onMapHidden()
        fun onMapMoved()
    }

    /**
     * onNavStep forwards a single step both as the destination and as a one-element route array.
     */
    interface NavListener {
        fun onNavRoute(destination: GZMNavStepInfo, routeSteps: Array<GZMNavStepInfo>)
        fun onNavEvent(navEvent: Int, iconIndex: Int, text: String)
        fun onNavNextStep(destination: GZMNavStepInfo)
        fun onNavStepUpdate(index: Int, distToNextStep: Long, distToDest: Long, distToStep: Long)
    }

    private lateinit var presenter: IndoorMapWindowPresenter
    private lateinit var binding: IndoorMapWindowBinding
    /**
     * Every callback calls these listeners through ?., so an event that arrives while no listener
     * is set is dropped.
     */
    private var listener: IndoorMapWindowFragment.Listener? = null
    private var navListener : IndoorMapWindowFragment.NavListener? = null
    private var site: Site? = null
    /**
     * Guards pauseMap and resumeMap so that repeated calls do nothing. It flips even when
     * mapInForeground is false, so resumeMap(false) followed by resumeMap(true) never resumes
     * rendering.
     */
    private var mapShown = false
    private var followCamera = true
    private var previousCenterType : String = ""
    /**
     * onMapMoved sets this to "manual", and a POI selection with a non-blank key sets it to
     * "marker".
     */
    var centerType : String = "manual"

    /**
     * The presenter receives this object through attachView in onCreate. binding is lateinit, so a
     * callback that arrives before onCreateView would throw.
     */
    private val mapViewListener = object : IndoorMapView {
        override fun onMapInitialized(mapMode: Int, language: String) {
            Timber.d("Map initialized. Mode = $mapMode, language = $language")
            binding.mapView.setMapMode(mapMode)
            binding.mapView.setLanguage(language)
        }
        override fun onConfigure(version: Int, manifestPath: String, language: Int) {
            Timber.d("configure map: version = $version, data path = $manifestPath")
            binding.mapView.configure(version, manifestPath, language)
        }
        override fun onMapForBuilding(mapSiteId: Int, mapBuildingId: Int, mapFloorId: Int) =
            binding.mapView.setMapForBuilding(mapSiteId, mapBuildingId, mapBuildingId, mapFloorId)
        // The drawn user position is updated first, and only then is the listener notified.
        override fun onLocationUpdate(location: GZMLocation) {
            Timber.i("Updating indoor map location: s=${location.siteId} b=${location.buildingId} f=${location.floorId} x=${location.x} y=${location.y} timestamp=${location.timeStamp}")
            onUpdateLocation(location)
            listener?.onLocationUpdated(location)
        }
    }

    private fun onUpdateLocation(location: GZMLocation) {
        binding.mapView.updateUserLocation(location.siteId, location.buildingId, location.floorId, location.region, location.x, location.y, location.accuracy, location.heading, location.timeStamp)
    }

    /**
     * Returns the x and y of the native view state, or null when the view reports no state.
     */
    fun getMapViewXY(): Pair<Float,Float>? {
        val mapViewState = binding.mapView.mapViewState
        return if (mapViewState != null) Pair(mapViewState.x, mapViewState.y)
        else null
    }

    fun getMapSiteId(): Int? {
        return site?.mapSiteId
    }

    fun getSiteId(): Int? {
        return site?.id
    }

    /**
     * With mapInForeground false, only the flag changes and the view, subscription and data source
     * are left running. The foreground path unregisters the presenter before rendering pauses, so
     * no further location events are pushed to a paused view. Below Android O the view is also
     * hidden.
     */
    fun pauseMap(mapInForeground: Boolean) {
        if (mapShown) {
            mapShown = false
            if (mapInForeground) {
                EventBus.getDefault().unregister(presenter)
                listener?.onMapHidden()
                binding.mapView.pauseRendering()
                presenter.locationRepository.pauseDataSource(presenter.uiScope, false)
                binding.mapView.onPause()
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    binding.mapView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The foreground path reverses pauseMap: the view resumes and renders before the presenter
     * subscribes, so location events reach an active view.
     */
    fun resumeMap(mapInForeground: Boolean) {
        if (!mapShown) {
            mapShown = true
            binding.mapView.visibility = View.VISIBLE
            if (mapInForeground) {
                binding.mapView.onResume()
                binding.mapView.resumeRendering()
                // EventBus throws if the same subscriber is registered twice, hence the check.
                if (!EventBus.getDefault().isRegistered(presenter)) {
                    EventBus.getDefault().register(presenter)
                }
                // Pocket tablet devices skip seeding entirely; other devices seed only when
                // offline or when no pcap sync has happened yet.
                if (!presenter.sharedPreferencesStash.isPocketTablet && !presenter.sharedPreferencesStash.isPocketTabletClient) {
                    if (presenter.sharedPreferencesStash.offlineMode || presenter.pcapsRepository.mostRecentPcapSync == null) {
                        val map = presenter.currentSite?.mapLocation
                        map?.let {
                            val siteId = map.mapSiteId
                            // Uses the offline pcap, else the default one, else the generic one
                            // built from the map site id. For example, with no offline pcap and a
                            // default present, the default is seeded.
                            var pcap = presenter.pcapsRepository.getOfflinePcap(siteId)
                            val defaultPcap = presenter.pcapsRepository.getDefaultPcap(siteId)
                            val genericPcap = presenter.pcapsRepository.buildGenericPcapWithJustMapId(siteId)
                            if (pcap == null) {
                                if (defaultPcap != null) {
                                    pcap = defaultPcap
                                } else {
                                    presenter.pcapsRepository.setMapSiteId(genericPcap, siteId)  // make sure the genericPcap has a mapSiteId specified
                                    pcap = genericPcap
                                }
                            }
                            pcap?.let { presenter.pcapsRepository.seedDataSource(presenter.uiScope, it) }
                        }
                    }
                }
                presenter.locationRepository.resumeDataSource(presenter.uiScope, 2)
                listener?.onMapShown()
            }
        }
    }

    fun setParkingMarkerFollowCamera(followCamera : Boolean) = binding.mapView.setParkingMarkerFollowCamera(followCamera)

    /**
     * Does nothing while site is null, since the marker needs a map site id.
     */
    fun showParkingMarker(mapBuildingId: Int, mapFloorId: Int, x: Float, y: Float) {
        getMapSiteId()?.let { binding.mapView.showParkingMarker(it, mapBuildingId, mapFloorId, x, y) }
    }

    /**
     * Reports analytics only when tracking is on and the type actually changes. For example,
     * "marker" to "manual" is reported, but "manual" to "manual" is not. The field is updated
     * either way.
     */
    fun setCenterType (centerType : String, trackAnalytics : Boolean) {
        if ( (this.centerType != centerType) && (trackAnalytics)) AnalyticsRegistry.trackMapCenterChanged(  context, previousCenterType, centerType, this.centerType,
                                                                        null)
        this.centerType = centerType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (GZApplication.getAppComponent() as AppComponent).apply {
            // DoubleCheck.lazy defers building the manifest repository until getMapLabel first
            // calls get(), and then reuses that one instance.
            presenter = IndoorMapWindowPresenter(locationRepositoryProvider.get(),
                                                 DoubleCheck.lazy(manifestRepositoryProvider),
                                                 pcapsRepositoryProvider.get(),
                                                 placesRepositoryProvider.get(),
                                                 sharedPreferencesStash())
        }
        // Through this view the presenter's EventBus location events reach the fragment.
        presenter.attachView(mapViewListener)
        // Labels have to be there before the map asks for them
        runBlocking { presenter.mapLabels = presenter.placesRepository.getMapLabels() }
    }

    /**
     * If the view is recreated, the previous native map is released before a new binding replaces
     * it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (::binding.isInitialized) {
            binding.mapView.release()
        }
        return IndoorMapWindowBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroy() {
        binding.mapView.release()
        super.onDestroy()
    }

    /**
     * The event is relayed on the UI thread; triggerMapMove is not forwarded.
     */
    override fun onFocusChange(mapSiteId: Int, mapBuildingId: Int, mapFloorId: Int, triggerMapMove: Boolean) {
        Timber.d("onFocusChange : %d-%d-%d", mapSiteId, mapBuildingId, mapFloorId)
        activity?.runOnUiThread { listener?.onFocusChanged(mapSiteId, mapBuildingId, mapFloorId) }
    }
    override fun onInit(success: Boolean) {
        activity?.runOnUiThread { listener?.onMapReady() }
    }
    /**
     * Only the primary map's load is reported, and it is reported as a focus change; loads of
     * other maps stay silent.
     */
    override fun onMapLoaded(mapSiteId: Int, mapBuildingId: Int, mapFloorId: Int, handle: Long, primaryMap: Boolean) {
        val locLabel = "onMapLoaded: $mapSiteId-$mapBuildingId-$mapFloorId"
        Timber.d("$locLabel, primary=$primaryMap")
        if (primaryMap){
            activity?.runOnUiThread { listener?.onFocusChanged(mapSiteId, mapBuildingId, mapFloorId) }
        }
    }
    /**
     * Any map move switches centering to manual and records that in analytics.
     */
    override fun onMapMoved() {
        setCenterType("manual", true)
        activity?.runOnUiThread { listener?.onMapMoved() }
    }
    override fun onNavEvent(navEvent: Int, iconIndex: Int, text: String) {
        Timber.d("onNavEvent: $navEvent - $text")
        activity?.runOnUiThread { navListener?.onNavEvent(navEvent, iconIndex, text) }
    }
    override fun onNavNextStep(stepInfo: GZMNavStepInfo) {
        Timber.d("onNavNextStep: ${stepInfo.index}, ${stepInfo.type}, ${stepInfo.text}")
        activity?.runOnUiThread { navListener?.onNavNextStep(stepInfo) }
    }
    override fun onNavStep(stepInfo: GZMNavStepInfo) {
        Timber.d("onNavStep: ${stepInfo.index}, ${stepInfo.type}, ${stepInfo.text}, ${stepInfo.startMapKey}")
        activity?.runOnUiThread { navListener?.onNavRoute(stepInfo, arrayOf(stepInfo)) }
    }
    override fun onNavStepUpdate(index: Int, distToNextStep: Long, distToDest: Long, distToStep: Long) {
        Timber.d("onNavStepUpdate: $index, $distToNextStep, $distToDest, $distToStep")
        activity?.runOnUiThread { navListener?.onNavStepUpdate(index, distToNextStep, distToDest, distToStep) }
    }
    /**
     * Only a selection with a non-blank key counts as centering on a marker, but every selection
     * still reaches the listener.
     */
    override fun onPOISelected(siteId: Int, buildingId: Int, floorId: Int, x: Float, y: Float, mapKey: String?) {
        Timber.d("Map Poi Selected ($siteId, $buildingId, $floorId, $x, $y, $mapKey)")
        if(mapKey != null && !mapKey.isNullOrBlank()){
            setCenterType("marker", true)
        }
        activity?.runOnUiThread { listener?.onPoiSelected(siteId, buildingId, floorId, x, y, mapKey) }
    }

    /**
     * Only the view's onResume runs here; rendering, the subscription and the data source wait for
     * resumeMap(true).
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onResume()
    }
    /**
     * Stopping always takes the foreground pause path, so a shown map is fully paused.
     */
    override fun onStop() {
        pauseMap(true)
        super.onStop()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mapView.addListener(this)
    }
    override fun onLongTapEvent(x: Float, y: Float) = Unit
    override fun onSingleTapEvent(x: Float, y: Float) = Unit

    /**
     * Starts from a label built from mapKey alone and returns it unchanged when no entry matches
     * this site, building, floor and key. When an entry matches, the label is visible if the entry
     * is ALWAYS, or if it is ONSITE while the location repository reports on-site. A type 2 label
     * uses the image name after the last slash only if the manifest holds it under assets/. For
     * example, a url ending "/icons/cafe.png" checks "assets/cafe.png".
     */
    override fun getMapLabel(mapSiteId: Int, mapBuildingId: Int, mapFloorId: Int, mapKey: String): GZMMapLabel {
        Timber.i("getMapLabel ${mapSiteId} ${mapBuildingId} ${mapFloorId} ${mapKey}")
        val sb = GZMMapLabel(false, -1, mapKey, mapKey)
        val location = MapLocation(mapSiteId, mapBuildingId, mapFloorId, mapKey)
        val mapLabel = presenter.mapLabels[location]
        if (mapLabel != null) {
            sb.type = mapLabel.type
            sb.longName = mapLabel.name.trim()
            sb.shortName = sb.longName
            sb.visible = mapLabel.visibleOnMap == VisibleOnMap.ALWAYS || (mapLabel.visibleOnMap == VisibleOnMap.ONSITE && presenter.locationRepository.isOnSite())
            mapLabel.priority?.let { sb.priority = it }
            if (mapLabel.type == 2) {
                var imageUrl = mapLabel.imageUrl?.substringAfterLast("/")
                if (presenter.manifestRepository.get().manifestFileExists("assets/$imageUrl"))
                    sb.filename = imageUrl
            }
        }
        return sb
    }

    companion object {
        /**
         * Used as the presenter's initial mapMode.
         */
        const val defaultMapMode = 0
    }
}
