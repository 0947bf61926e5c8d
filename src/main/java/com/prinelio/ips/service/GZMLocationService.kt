/*
 * Connects Android sensors to the native IPS engine and turns the engine's callbacks back into app
 * callbacks. Assigning mode runs applyMode. That initializes the engine once, applies currentMode
 * with the event mask, starts the engine, switches BLE scanning and requests fused locations; Off
 * stops all three. BLE scans reach the engine through the BleSensor listener methods and fused
 * fixes through handleLocationUpdate. The engine answers with locations, analytics and commands
 * that start or stop those same sensors. currentMode is shared with ApplyIpsMode, which writes it
 * from a background coroutine, and the started and fusedRequest flags keep start and stop calls
 * from being repeated.
 */
package com.prinelio.ips.service

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.prinelio.ips.BleScanResult
import com.prinelio.ips.BleSensor
import com.prinelio.ips.GZMLocation
import com.prinelio.ips.GZMLocationServiceNative
import com.prinelio.ips.Logger
import com.prinelio.ips.analytics.GZMLocationServiceAnalyticsAdapter
import com.prinelio.ips.analytics.IpsAnalyticsEventType
import com.prinelio.ips.config.GZMAnalyticsConfig
import com.prinelio.ips.config.IpsEventMask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The app's location service: drives the native IPS engine (GZMLocationServiceNative) in the chosen
 * [mode], feeds it BLE scans and fused (core) locations, and reports each location through
 * locationCallback and capture/playback changes through eventCallback.
 */
class GZMLocationService(
    private val context: Context,
    private val verboseLogging: Boolean,
    private val deviceInfo: String,
    private val locationCallback: (GZMLocation) -> Unit,
    private val eventCallback: (Any) -> Unit,
) : GZMLocationServiceNative.GZMLocationListener, BleSensor.BleSensorListener {

    /** Capture and playback changes sent through eventCallback. */
    sealed class Event {
        /**
         * Each event is a singleton, so receivers can match it with is or ==. PlaybackDone is sent
         * both by stopPcapPlayback and by onPcapEofEvent, so a receiver can get it twice for one
         * playback.
         */
        object CaptureStarted : Event()
        object CaptureDone : Event()
        object PlaybackStarted : Event()
        object PlaybackDone : Event()
    }

    /** Applies an IPS mode with its event mask and flags to the engine. */
    inner class LocationManager {
        /**
         * Logs only when verboseLogging is set and always passes all three values to the engine
         * unchanged; every caller shown passes 0 as the flags.
         */
        fun apply(ipsMode: Int, ipsEvents: Int, ipsFlags: Int) {
            if (verboseLogging) Logger.debug("setMode $ipsMode events=$ipsEvents flags=$ipsFlags")
            nativeService.setMode(ipsMode, ipsEvents, ipsFlags)
        }
    }

    /**
     * The SupervisorJob keeps one failed ApplyIpsMode block from cancelling the scope for later
     * ones. Because of Dispatchers.Default those blocks run on worker threads, which is why
     * currentMode is volatile.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val nativeService = GZMLocationServiceNative()
    /**
     * The sensor comes from BleSensor's shared manager; this service registers itself as its
     * listener in init.
     */
    private val sensor: BleSensor = BleSensor.getSensorManager()
    private val locationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    /**
     * Lets startEngine call startService only once and stopAll call stopService only after a
     * start, no matter how often the mode changes.
     */
    private var started = false
    /**
     * Non-null while a fused request is registered; stopFused checks it so that
     * removeLocationUpdates runs only when something was requested.
     */
    private var fusedRequest: LocationRequest? = null

    internal val locationManager = LocationManager()
    /**
     * The combined event bits are sent with every apply call, whether it comes from startEngine or
     * from ApplyIpsMode.
     */
    internal val mask: IpsEventMask = IpsEventMask().geo().ble().region().location().pcapEof().stateChange()

    /** The IPS mode last given to the engine: IPS_MODE_NORMAL or IPS_MODE_NAV. */
    @Volatile
    internal var currentMode: Int = IPS_MODE_NORMAL

    /**
     * One callback object is reused for every request. A new request therefore replaces the one
     * registered before it, and removeLocationUpdates ends whichever is active.
     */
    private val locationUpdates = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // Only the newest location of a batch goes to the engine; an empty result sends
            // nothing.
            result.lastLocation?.let { handleLocationUpdate(this@GZMLocationService, it) }
        }
    }

    /**
     * The setter pushes both limits to the engine on each assignment. The default value given here
     * never passes through the setter, so the engine gets no limits until the property is
     * assigned.
     */
    var analyticsConfig: GZMAnalyticsConfig = GZMAnalyticsConfig()
        set(value) {
            field = value
            nativeService.setLocationEventLimit(value.locationAnalyticsLimit)
            nativeService.setBeaconEventLimit(value.beaconAnalyticsLimit)
        }

    /**
     * Assigning runs applyMode even when the value is unchanged, which re-applies the IPS mode and
     * re-requests fused updates. The initial Off does not run the setter.
     */
    var mode: GZMServiceMode = GZMServiceMode.Off
        set(value) {
            field = value
            applyMode(value)
        }

    val isPcapPlaying: Boolean
        get() = nativeService.isReplaying

    /**
     * The service listens from construction, but scan results arrive only after applyMode or an
     * engine command calls startBle.
     */
    init {
        sensor.initialize(context)
        sensor.addListener(this)
    }

    /**
     * Returns at once if the engine is already initialized. Only the first caller's manifestPath
     * reaches initialize, so a WayFinding path given after a null-path start is not passed on.
     */
    private fun ensureInitialized(manifestPath: String?) {
        if (nativeService.isInitialized()) return
        nativeService.setInfo(Build.VERSION.SDK_INT, deviceInfo)
        nativeService.setPackageName(context.packageName)
        // setInfo and setPackageName run before initialize so the engine has the SDK level, device
        // info and package name when it starts.
        nativeService.initialize(MAP_DATA_VERSION, manifestPath)
        // initialize() clears the listeners, so this one is added afterwards.
        nativeService.addListener(this)
        // Run on every first initialization, after the listener is attached.
        nativeService.configureBle(BLE_SUPPL_WEIGHT, BLE_BODY_SHADOW_LOSS_DB)
    }

    private fun applyMode(mode: GZMServiceMode) {
        Logger.info("Location service mode: $mode")
        when (mode) {
            is GZMServiceMode.Off -> stopAll()
            is GZMServiceMode.CoreLocationOnly -> {
                ensureInitialized(null)
                startEngine()
                // Without BLE, the engine works only from fused fixes, which onCoreEvent passes to
                // the app in this mode.
                sensor.stopBle()
                fusedManager()
            }
            is GZMServiceMode.WayFinding -> {
                val config = mode.wayFindingConfig
                ensureInitialized(config.manifestPath)
                // Regions and fiducials are added each time WayFinding is applied, and nothing
                // here removes earlier ones.
                for (region in config.siteRegions) {
                    nativeService.addSiteRegion(region.mapSiteId, region.hasIps, region.outdoorNavigationEnabled,
                        region.centerLat, region.centerLon, region.radius, region.mapRotation)
                    nativeService.addSiteFiducial(region.mapSiteId, region.fiducial.lat, region.fiducial.lon,
                        region.fiducial.x, region.fiducial.y)
                }
                startEngine()
                sensor.startBle()
                fusedManager()
            }
            is GZMServiceMode.SensorCapture -> {
                ensureInitialized(null)
                startEngine()
                sensor.startBle()
                fusedManager()
            }
        }
    }

    private fun startEngine() {
        // The mode and mask are re-applied on every mode change, even when the engine is already
        // running.
        locationManager.apply(currentMode, mask.events, 0)
        // Only the first start after a stop calls startService.
        if (!started) {
            nativeService.startService()
            started = true
        }
    }

    private fun stopAll() {
        if (started) {
            nativeService.stopService()
            started = false
        }
        // BLE and fused updates are stopped even if the engine was never started.
        sensor.stopBle()
        stopFused()
    }

    fun setIPSNormalMode() {
        // Returns before the mode is applied. Blocks launched by two quick calls run on Default
        // workers and are not ordered against each other.
        scope.launch(block = ApplyIpsMode(this, IPS_MODE_NORMAL))
    }

    fun setIPSNavMode() {
        scope.launch(block = ApplyIpsMode(this, IPS_MODE_NAV))
    }

    /**
     * Requests fused locations for the current mode: every second while navigating, every two
     * seconds otherwise; none while the service is off.
     */
    @SuppressLint("MissingPermission")
    internal fun fusedManager() {
        // This checks the service mode, not the IPS mode, so Off wins over any IPS mode.
        if (mode is GZMServiceMode.Off) {
            stopFused()
            return
        }
        // Example: IPS_MODE_NAV gives an interval of 1,000 ms and a minimum of 500 ms;
        // IPS_MODE_NORMAL gives 2,000 ms and 1,000 ms.
        val interval = if (currentMode == IPS_MODE_NAV) 1_000L else 2_000L
        requestFused(Priority.PRIORITY_HIGH_ACCURACY, interval, interval / 2)
    }

    @SuppressLint("MissingPermission")
    private fun requestFused(priority: Int, interval: Long, fastestInterval: Long) {
        val request = LocationRequest.Builder(priority, interval).setMinUpdateIntervalMillis(fastestInterval).build()
        fusedRequest = request
        try {
            // Updates are delivered on the main looper, so handleLocationUpdate runs there for
            // periodic fixes.
            locationClient.requestLocationUpdates(request, locationUpdates, Looper.getMainLooper())
            // Sends the last known fix so the engine has a location before the first periodic
            // update; a null result sends nothing.
            locationClient.lastLocation.addOnSuccessListener { location: Location? ->
                if (location != null) handleLocationUpdate(this, location)
            }
        } catch (e: SecurityException) {
            Logger.error("Fused location not permitted: ${e.message}")
        }
    }

    private fun stopFused() {
        // After a stop, a second call does nothing until requestFused runs again.
        if (fusedRequest != null) {
            locationClient.removeLocationUpdates(locationUpdates)
            fusedRequest = null
        }
    }

    fun startCapture(path: String) {
        ensureInitialized(null)
        // CaptureStarted is sent only when the engine reports that capture started.
        if (nativeService.startCapture(path, 0)) {
            eventCallback(Event.CaptureStarted)
        }
    }

    fun stopCapture() {
        nativeService.stopCapture()
        // CaptureDone is sent whether or not a capture was running.
        eventCallback(Event.CaptureDone)
    }

    fun startPcapPlayback(path: String, forceRestart: Boolean) {
        ensureInitialized(null)
        // PlaybackStarted is sent without checking whether replay began; PlaybackDone follows from
        // stopPcapPlayback or from the engine's end-of-file event.
        nativeService.startReplay(path, forceRestart)
        eventCallback(Event.PlaybackStarted)
    }

    fun stopPcapPlayback() {
        nativeService.stopReplay()
        eventCallback(Event.PlaybackDone)
    }

    /* GZMLocationServiceNative.GZMLocationListener */

    override fun onLocationEvent(location: GZMLocation) {
        // Every engine location is passed on, whatever the service mode.
        locationCallback(location)
    }

    override fun onCoreEvent(location: GZMLocation) {
        // Without IPS the core fix is the app's location.
        if (mode is GZMServiceMode.CoreLocationOnly) locationCallback(location)
    }

    override fun onStepEvent(ts: Long) {
    }

    override fun onHeadingEvent(ts: Long, heading: Float, accuracy: Float) {
    }

    override fun onParticleEvent(ts: Long, data: FloatArray?) {
    }

    override fun onLocationDebugEvent(ts: Long, type: Int, data: FloatArray?) {
    }

    /**
     * Codes 7 and 8 switch BLE scanning on and off; 9 to 11 request fused location at rising
     * accuracy; 12 stops fused location. Other codes are ignored.
     */
    override fun onIpsCmdEvent(command: Int) {
        when (command) {
            7 -> sensor.startBle()
            8 -> sensor.stopBle()
            // Each request replaces the last one because they all use locationUpdates. These rates
            // hold until the next fusedManager call sets the mode's rate again.
            9 -> requestFused(Priority.PRIORITY_LOW_POWER, 60_000L, 60_000L)
            10 -> requestFused(Priority.PRIORITY_HIGH_ACCURACY, 2_000L, 1_000L)
            11 -> requestFused(Priority.PRIORITY_HIGH_ACCURACY, 1_000L, 1_000L)
            12 -> stopFused()
        }
    }

    override fun onPcapMarkerEvent(ts: Long, markerType: Int) {
    }

    override fun onPcapEofEvent(ts: Long) {
        // Replay reaching its end is reported the same way as stopping playback by hand.
        eventCallback(Event.PlaybackDone)
    }

    override fun onAnalyticEvent(type: Int, data: String?) {
        // The adapter is set through the companion, so it is shared by every service. Without one,
        // analytics events are dropped.
        val adapter = analyticsAdapter ?: return
        // The engine's code selects an entry by its ordinal: 0 gives the first entry of
        // IpsAnalyticsEventType. Codes out of range are dropped.
        val eventType = IpsAnalyticsEventType.entries.getOrNull(type) ?: return
        // LinkedHashMap keeps the parameters in the order the JSON keys are iterated.
        val params = LinkedHashMap<String, Any?>()
        if (data != null) {
            try {
                // Data that is not a JSON object makes the constructor throw before anything is
                // added, so only the fallback entry remains.
                val json = JSONObject(data)
                // Nested objects and arrays are stored as the JSONObject and JSONArray values that
                // opt returns.
                for (key in json.keys()) params[key] = json.opt(key)
            } catch (e: Exception) {
                // Example: data "abc" gives params {"data": "abc"}.
                params["data"] = data
            }
        }
        adapter.onAnalyticsEvent(eventType, params)
    }

    /* BleSensor.BleSensorListener */

    override fun onBleScanResults(timeStamp: Long, bleScanResults: MutableList<out BleScanResult>) {
        // Scans go to the engine on whatever thread BleSensor calls back on; the service keeps no
        // state for them.
        nativeService.updateBleScans(timeStamp, bleScanResults)
    }

    override fun onFirstBleScanResult(timeStamp: Long, macAddress: Long, freq: Int, rssi: Int) {
        nativeService.firstBleData(timeStamp, macAddress, freq, rssi)
    }

    override fun onFusedHeadingEvent(ts: Long, heading: Float, accuracy: Float) {
    }

    companion object {
        /**
         * These values go to the engine through setMode; currentMode starts at IPS_MODE_NORMAL.
         */
        const val IPS_MODE_NORMAL = 2
        const val IPS_MODE_NAV = 3
        private const val MAP_DATA_VERSION = 1
        private const val BLE_SUPPL_WEIGHT = 2.4415476f
        private const val BLE_BODY_SHADOW_LOSS_DB = 0.8652363f

        /**
         * Volatile because it can be set from any thread and is read in onAnalyticEvent.
         */
        @Volatile
        private var analyticsAdapter: GZMLocationServiceAnalyticsAdapter? = null

        @JvmStatic
        fun setAnalyticsAdapter(adapter: GZMLocationServiceAnalyticsAdapter?) {
            analyticsAdapter = adapter
        }

        /**
         * Hands a fused location to the engine. Both times are on the elapsed-realtime clock in
         * microseconds; the last argument is the fix's age.
         */
        @JvmStatic
        fun handleLocationUpdate(service: GZMLocationService, location: Location) {
            // Both clocks are elapsed-realtime nanoseconds, so the age is unaffected by wall-clock
            // changes.
            val now = SystemClock.elapsedRealtimeNanos()
            val age = now - location.elapsedRealtimeNanos
            // verticalAccuracyMeters exists only from API 26; older devices send -1.
            val verticalAccuracy = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) location.verticalAccuracyMeters else -1f
            // Example: with now at 5,000,000,000 ns and a fix at 4,998,000,000 ns, the engine gets
            // 5,000,000 µs as the time and 2,000 µs as the age.
            service.nativeService.sendCoreData(now / 1000, location.latitude, location.longitude, location.accuracy,
                location.speed, location.bearing, location.altitude, verticalAccuracy, age / 1000)
        }
    }
}
