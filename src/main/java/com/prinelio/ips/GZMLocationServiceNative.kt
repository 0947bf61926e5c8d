package com.prinelio.ips

import java.lang.ref.WeakReference

/**
 * Native binding to the IPS engine.
 */
class GZMLocationServiceNative {
    // Flag to tell if the engine is initialized
    private var initialized = false

    // Last location to be reported
    private var location: GZMLocation? = GZMLocation("IPS")

    // Listeners
    private val listeners: MutableList<GZMLocationListener> = ArrayList()

    interface GZMLocationServiceLogger {
        fun handleLogMessage(priority: Int, tag: String, message: String)
    }

    /**
     * Listener to handle location events
     */
    interface GZMLocationListener {

        fun onLocationEvent(location: GZMLocation)

        fun onCoreEvent(location: GZMLocation)

        fun onStepEvent(ts: Long)

        fun onHeadingEvent(ts: Long, heading: Float, accuracy: Float)

        fun onParticleEvent(ts: Long, data: FloatArray?)

        fun onLocationDebugEvent(ts: Long, type: Int, data: FloatArray?)

        fun onIpsCmdEvent(command: Int)

        /**
         * Fired when the IPS engine sends a PCAP capture marker event
         * @param ts time when the marker was captured
         * @param markerType type of marker that was captured
         */
        fun onPcapMarkerEvent(ts: Long, markerType: Int)

        /**
         * Fired when the engine reaches the end of a PCAP file playback
         * @param ts time of the event
         */
        fun onPcapEofEvent(ts: Long)

        /**
         * Fired when the engine reports location or beacon statistics
         * @param type type of event that was captured
         * @param data the event data
         */
        fun onAnalyticEvent(type: Int, data: String?)
    }

    /** Returns true if the engine is replaying PCAP data  */
    val isReplaying: Boolean
        get() = native_locservice_replaying()

    fun isInitialized(): Boolean {
        return this.initialized
    }

    /**
     * Destroy the native resources
     */
    @Synchronized
    fun destroy() {
        // The flag is cleared before native resources are released. Data posts check the flag
        // under the same lock as this call.
        this.initialized = false
        native_destroy()
    }

    /**
     * Start the IPS engine
     */
    fun startService() {
        native_locservice_start()
    }

    /**
     * Stop the IPS engine
     */
    fun stopService() {
        native_locservice_stop()
    }

    /**
     * Stop any running replay
     */
    fun stopReplay() {
        native_locservice_replaystop()
    }

    /**
     * Duplicate registrations are allowed, and such a listener receives each event once per
     * registration.
     */
    fun addListener(listener: GZMLocationListener) {
        listeners.add(listener)
    }

    /**
     * Pass the service state to the engine
     * @param serviceState the service state
     */
    fun updateServiceState(serviceState: Int) {
        native_locservice_update(serviceState)
    }

    /**
     * Pass the application package name to the engine
     * @param applicationPackageName
     */
    fun setPackageName(applicationPackageName: String?) {
        native_set_packagename(applicationPackageName)
    }

    /**
     * Only the first matching registration is removed.
     */
    fun removeListener(listener: GZMLocationListener) {
        listeners.remove(listener)
    }

    /**
     * Start PCAP data capture
     *
     * @param fileName Name of file to capture to
     * @param mode One or more capture type flags (ACCELEROMETER, GYROSCOPE, etc)
     */
    fun startCapture(fileName: String?, mode: Int): Boolean {
        return native_locservice_start_capture(fileName, mode)
    }

    /**
     * Stop PCAP data capture, should always be paired with startCapture
     */
    fun stopCapture() {
        native_locservice_stop_capture()
    }

    fun setInfo(osVersion: Int, deviceSerial: String?) {
        native_set_info(osVersion, deviceSerial)
    }

    /**
     * Initialize the engine. Can be called multiple times so long as destroy() was called
     * after each initialize() call
     * @param version version passed to the engine setup
     * @param sitePath path to the site and radiomaps
     * @return true if successful
     */
    fun initialize(version: Int, sitePath: String?): Boolean {
        // Check if already initialized
        if (this.initialized) return true

        Logger.info("Initializing GZMLocationServiceNative")

        // Setup the engine
        val configSuccess = native_setup(WeakReference(this), version, sitePath)
        // A failed setup throws instead of returning false, so the false return documented above
        // never occurs. initialized stays false, so initialize() can be called again.
        if (!configSuccess) {
            throw RuntimeException("Unable to configure GZMLocationServiceNative")
        }

        // Clear the listeners
        this.listeners.clear()

        // Set initialized flag to true
        this.initialized = true

        // Return success
        return true
    }

    fun setLocationEventLimit(limit: Int) {
        native_locservice_set_location_event_limit(limit)
    }

    /**
     * Send raw CORE location data to engine
     * @param timeStamp timestamp when data was captured
     * @param lat latitude
     * @param lon longitude
     * @param accuracy horizontal accuracy
     * @param speed speed
     * @param heading heading
     * @param altitude altitude
     * @param verticalAccuracy vertical accuracy
     * @param interval update interval
     */
    @Synchronized
    fun sendCoreData(
            timeStamp: Long, lat: Double, lon: Double, accuracy: Float, speed: Float, heading: Float,
            altitude: Double, verticalAccuracy: Float, interval: Long) {
        // Calls made before initialize() or after destroy() are silently dropped. The same guard
        // applies to the other data posts below.
        if (!this.initialized) return
        native_core_data(timeStamp, lat, lon, accuracy, speed, heading, altitude, verticalAccuracy, interval)
    }

    /**
     * Set the mode of the IPS engine
     *
     * @param ipsMode desired mode
     * @param ipsEvents event mask to enabled events
     * @param ipsFlags desired flags
     */
    fun setMode(ipsMode: Int, ipsEvents: Int, ipsFlags: Int) {
        native_locservice_setmode(ipsMode, ipsEvents, ipsFlags)
    }

    fun startReplay(fileName: String?, forceRestart: Boolean) {
        native_locservice_replaystart(fileName, forceRestart)
    }

    fun addSiteRegion(siteId: Int, hasIps: Boolean, hasOutdoorIps: Boolean, lat: Double, lon: Double, radius: Float, siteRotation: Float) {
        native_locservice_add_siteregion(siteId, hasIps, hasOutdoorIps, lat, lon, radius, siteRotation)
    }

    /**
     * Add a fiducial that the location service can use when using custom maps
     * @param siteId site identifier
     * @param lat latitude
     * @param lon longitude
     * @param x the user x-coordinate
     * @param y the user y-coordinate
     */
    fun addSiteFiducial(siteId: Int, lat: Double, lon: Double, x: Float, y: Float) {
        native_locservice_add_sitefiducial(siteId, lat, lon, x, y)
    }

    fun configureBle(supplBleWeight: Float, bodyShadowLossDb: Float) {
        native_locservice_configure_ble(supplBleWeight, bodyShadowLossDb)
    }

    fun setBeaconEventLimit(limit: Int) {
        native_locservice_set_beacon_event_limit(limit)
    }

    fun getLatLon(site: Int, x: Double, y: Double): GZMLocation {
        // A null result from the engine gives a default IPS location, not an exception.
        val latLon: DoubleArray = native_locservice_get_latlon(site, x, y)
                ?: return GZMLocation("IPS")
        // Only latitude and longitude carry engine data. Every other field is a fixed zero, false,
        // null or true value.
        return GZMLocation("IPS", 0, GZMRegion.IPS_REGION_UNKNOWN, false, 0, 0, 0, 0f, 0f, 0f, 0f, true, 0, latLon[0], latLon[1], 0f, 0f, 0.0, 0f, 0f)
    }

    /**
     * Post a location to the engine
     * @param site
     * @param building
     * @param floor
     * @param x
     * @param y
     * @param heading
     */
    @Synchronized
    fun postXy(site: Int, building: Int, floor: Int, x: Float, y: Float, heading: Float) {
        if (!this.initialized) return
        native_post_xy(site, building, floor, x, y, heading)
    }

    /**
     * Notify the engine of app lifecycle markers
     * @param markerType can be AppForegrounded or AppBackgrounded
     */
    @Synchronized
    fun captureMarker(markerType: GZMPcapMarkerType) {
        if (!this.initialized) return
        // The enum ordinal is sent, so reordering GZMPcapMarkerType changes the values the engine
        // receives.
        this.native_capture_marker(markerType.ordinal)
    }

    @Synchronized
    fun firstBleData(timestamp: Long, macAddress: Long, freq: Int, rssi: Int) {
        if (!this.initialized) return
        native_first_ble_data(timestamp, macAddress, freq, rssi)
    }

    /**
     * Each result takes 12 bytes, little-endian: 6 bytes of MAC, 2 bytes of frequency, then 1 byte
     * each for rssi, battery voltage, hw version and sw version. Two results need a 24-byte
     * buffer, and an empty list sends a zero-length buffer. Bits above each field's width are
     * dropped, so an rssi of -70 is stored as its low byte 0xBA.
     */
    fun updateBleScans(timeStamp: Long, bleScanResults: List<BleScanResult>) {
        // Pack each scan result into 12 bytes
        val bleSparseBuffer = ByteArray(bleScanResults.size * 12)
        var k = 0
        for (bleScanResult in bleScanResults) {
            val macAddress = bleScanResult.macAddress
            // Only the low 48 bits of macAddress are kept. For 0x0000AABBCCDDEEFF the bytes come
            // out as FF EE DD CC BB AA.
            bleSparseBuffer[k++] = macAddress.toByte()
            bleSparseBuffer[k++] = (macAddress shr 8).toByte()
            bleSparseBuffer[k++] = (macAddress shr 16).toByte()
            bleSparseBuffer[k++] = (macAddress shr 24).toByte()
            bleSparseBuffer[k++] = (macAddress shr 32).toByte()
            bleSparseBuffer[k++] = (macAddress shr 40).toByte()
            bleSparseBuffer[k++] = bleScanResult.frequency.toByte()
            bleSparseBuffer[k++] = (bleScanResult.frequency shr 8).toByte()
            bleSparseBuffer[k++] = bleScanResult.rssi.toByte()
            // The mask is redundant, because toByte() already keeps only the low 8 bits.
            bleSparseBuffer[k++] = (bleScanResult.batteryVoltage and 255).toByte()
            bleSparseBuffer[k++] = bleScanResult.hwVersion.toByte()
            bleSparseBuffer[k++] = bleScanResult.swVersion.toByte()
        }

        // Send the BLE scan results
        sendBleData(timeStamp, bleSparseBuffer)
    }

    /**
     * Send a listing of BLE scan results
     * @param ts timestamp when data was captured
     * @param bleBuffer scan data to send
     */
    @Synchronized
    private fun sendBleData(ts: Long, bleBuffer: ByteArray) {
        if (!this.initialized) return
        native_ble_data(ts, bleBuffer)
    }

    /**
     * Dispatch a location event via listeners
     * @param ts timestamp when data was captured
     * @param what type of event
     * @param posX x-coordinate
     * @param posY y-coordinate
     * @param siteId site identifier
     * @param buildingId building identifier
     * @param floorId floor identifier
     * @param region region value
     * @param accuracy radial accuracy of location
     * @param heading heading
     */
    fun routeLocationEvent(ts: Long, what: Int, posX: Float, posY: Float, siteId: Int, buildingId: Int, floorId: Int, region: Int, accuracy: Float, heading: Float) {
        // FUSED and LOCATION both report under the "IPS" provider, CORE_XY under "CXY" and BLE
        // under "BLE". Any other type is ignored.
        when (what) {
            IPS_EVENT_FUSED -> this.updateProvider("IPS", ts, posX, posY, siteId, buildingId, floorId, region, accuracy, heading)
            IPS_EVENT_LOCATION -> this.updateProvider("IPS", ts, posX, posY, siteId, buildingId, floorId, region, accuracy, heading)
            IPS_EVENT_CORE_XY -> this.updateProvider("CXY", ts, posX, posY, siteId, buildingId, floorId, region, accuracy, heading)
            IPS_EVENT_BLE -> this.updateProvider("BLE", ts, posX, posY, siteId, buildingId, floorId, region, accuracy, heading)
            else -> {
            }
        }
    }

    fun dispatchDebugEvent(ts: Long, type: Int, eventParam: Float, floatArray: FloatArray?) {
        // Handle Logger debug events
        when {
            type == IPS_EVENT_PCAP_MARKER -> {
                // Send to listeners
                for (listener in this.listeners) {
                    listener.onPcapMarkerEvent(ts, eventParam.toInt())
                }
            }
            // This branch sits after the PCAP marker check, so marker events are still delivered
            // when floatArray is null. Every other debug type with a null array is ignored.
            floatArray == null -> {

            }
            type == IPS_EVENT_PARTICLES -> {
                // Send to listeners
                for (listener in this.listeners)
                    listener.onParticleEvent(ts, floatArray)
            }
            type == IPS_EVENT_FUSED_DEBUG -> {
                // Send to listeners
                for (listener in this.listeners)
                    listener.onLocationDebugEvent(ts, type, floatArray)
            }
            type == IPS_EVENT_BLE_DEBUG -> {
                // Send to listeners
                for (listener in this.listeners)
                    listener.onLocationDebugEvent(ts, type, floatArray)
            }
            type == IPS_EVENT_STATE_CHANGE -> {
                // Send to listeners
                for (listener in this.listeners)
                    listener.onLocationDebugEvent(ts, type, floatArray)
            }
        }
    }

    fun dispatchTypedEvent(ts: Long, type: Int, eventParam: Float, eventParam2: Float, command: String?) {
        when (type) {
            IPS_EVENT_PCAP_EOF -> for (listener in this.listeners) {
                listener.onPcapEofEvent(ts)
            }
            IPS_EVENT_STEP -> for (listener in this.listeners) {
                listener.onStepEvent(ts)
            }
            IPS_EVENT_HEADING -> for (listener in this.listeners) {
                listener.onHeadingEvent(ts, eventParam, eventParam2)
            }
            // Integer.MIN_VALUE is the same value as IPS_EVENT_CMD. In this case the command code
            // arrives as a float in eventParam and is truncated to an Int.
            Integer.MIN_VALUE -> {
                val cmdEvent = eventParam.toInt()
                when (cmdEvent) {
                    // Stats commands reach listeners only when the command string is non-null, and
                    // they go to onAnalyticEvent. Every other command code goes to onIpsCmdEvent.
                    IPS_CMD_LOC_STATS, IPS_CMD_BEACON_STATS ->  {
                        // Send to listeners
                        if (command != null) {
                            for (listener in this.listeners) {
                                listener.onAnalyticEvent(cmdEvent, command)
                            }
                        }
                    }
                    else -> {
                        // Send to listeners
                        for (listener in this.listeners)
                            listener.onIpsCmdEvent(cmdEvent)
                    }
                }
            }
        }
    }

    fun updateCore(ts: Long, lat: Double, lon: Double, accuracy: Float, heading: Float, speed: Float, altitude: Double, verticalAccuracy: Float, interval: Long) {
        // Variables
        var gzmLocation: GZMLocation?

        // Convert core data into GZMLocation object
        val coreLocation = GZMLocation(ts, lat, lon, accuracy, heading, speed, altitude, verticalAccuracy)

        // Check provider, if IPS or CORE then notify listeners of the updated location as well
        if (location != null && (location!!.provider == "IPS" || location!!.provider == "CORE")) {
            // If updateCore returns null, location becomes null. After that, neither this path nor
            // updateProvider fires onLocationEvent again until location is set.
            gzmLocation = location!!.updateCore(ts, lat, lon, accuracy, heading, speed, altitude, verticalAccuracy)

            // Update location and notify listeners of the location update
            location = gzmLocation
            if (gzmLocation != null) {
                for (listener in this.listeners)
                    listener.onLocationEvent(gzmLocation)
            }
        }

        // Notify listeners of core location
        for (listener in this.listeners)
            listener.onCoreEvent(coreLocation)
    }

    private fun updateProvider(provider: String, ts: Long, posX: Float, posY: Float, siteId: Int, buildingId: Int, floorId: Int, region: Int, accuracy: Float, heading: Float) {
        // Variables
        val gzmLocation: GZMLocation?

        // If location exists
        if (location != null) {
            // Update location and provider
            gzmLocation = location!!.update(provider, ts, posX, posY, siteId, buildingId, floorId, GZMRegion.fromInt(region), accuracy, heading)

            // If location is valid, notify listeners of it
            location = gzmLocation
            if (gzmLocation != null) {
                for (listener in this.listeners)
                    listener.onLocationEvent(gzmLocation)
            }
        }
    }

    /**
     * Send raw BLE scan results to the engine
     * @param ts timestamp when the data was captured
     * @param bleBuffer array of scan results
     */
    private external fun native_ble_data(ts: Long, bleBuffer: ByteArray)

    /**
     * Capture a PCAP marker
     * @param markerType type of marker to capture
     */
    private external fun native_capture_marker(markerType: Int)

    private external fun native_clear_radiomapcache()

    /**
     * Send raw CORE data to the engine
     */
    private external fun native_core_data(timeStamp: Long, lat: Double, lon: Double, accuracy: Float, speed: Float, heading: Float, altitude: Double, verticalAccuracy: Float, interval: Long)

    /**
     * Destroy the native resources
     */
    private external fun native_destroy()

    private external fun native_first_ble_data(timestamp: Long, macAddress: Long, freq: Int, rssi: Int)

    /**
     * Send raw GTS data to the engine
     * @param ts timestamp when data was captured
     * @param distance range
     */
    private external fun native_gts_data(ts: Long, distance: Float)

    /**
     * Add a fiducial that the location service can use when using custom maps
     * @param siteId site identifier
     * @param lat latitude
     * @param lon longitude
     * @param x the user x-coordinate
     * @param y the user y-coordinate
     */
    private external fun native_locservice_add_sitefiducial(siteId: Int, lat: Double, lon: Double, x: Float, y: Float)

    /**
     * @param siteId Site identifier to be assigned to this region
     * @param hasIps whether the site has IPS
     * @param hasOutdoorIps whether the site has outdoor IPS
     * @param lat Latitude of center of region
     * @param lon Longitude of center of region
     * @param radius Radius for site matching logic
     * @param siteRotation Site rotation
     */
    private external fun native_locservice_add_siteregion(siteId: Int, hasIps: Boolean, hasOutdoorIps: Boolean, lat: Double, lon: Double, radius: Float, siteRotation: Float)

    private external fun native_locservice_configure_ble(supplBleWeight: Float, bodyShadowLossDb: Float): Boolean

    /**
     * Configure the native engines
     */
    private external fun native_locservice_configure_engines(engineMode: Int): Boolean

    /**
     * Configure the native sensors
     */
    private external fun native_locservice_configure_sensors(sensorMode: Int, fileName: String?): Boolean

    private external fun native_locservice_get_latlon(site: Int, x: Double, y: Double): DoubleArray?

    private external fun native_locservice_getreplayduration(fileName: String?): Float

    private external fun native_locservice_remove_siteregion(siteId: Int)

    private external fun native_locservice_removeall_siteregions()

    private external fun native_locservice_replaying(): Boolean

    private external fun native_locservice_replaystart(fileName: String?, forceRestart: Boolean): Boolean

    private external fun native_locservice_replaystop()

    private external fun native_locservice_set_beacon_event_limit(limit: Int)

    private external fun native_locservice_set_eventmask(eventMask: Int)

    private external fun native_locservice_set_location_event_limit(limit: Int)

    private external fun native_locservice_set_siteid(siteId: Int)

    /**
     * Set the mode of the IPS engine
     *
     * @param ipsMode - Set IPS engine mode
     * @param ipsEvents - What event(s) to report
     * @param ipsFlags - IPS flags
     */
    private external fun native_locservice_setmode(ipsMode: Int, ipsEvents: Int, ipsFlags: Int): Boolean

    /**
     * Set the replay speed
     * @param playspeed the speed to replay PCAP events and files
     */
    private external fun native_locservice_setreplayspeed(playspeed: Float)

    /**
     * Set the start and end positions for a replay
     * @param start time when the replay starts
     * @param end time when the replay ends
     */
    private external fun native_locservice_setreplayrange(start: Float, end: Float)

    /**
     * Start the location engine
     */
    private external fun native_locservice_start(): Boolean

    /**
     * Start the capture of pcap data
     *
     * @param fileName file to capture to
     * @param mode Capture flags (accelerometer, gyroscope, etc)
     */
    private external fun native_locservice_start_capture(fileName: String?, mode: Int): Boolean

    /**
     * Start the native CORE engines
     */
    private external fun native_locservice_start_engines(): Boolean

    /**
     * Start the native sensors
     */
    private external fun native_locservice_start_sensors(): Boolean

    private external fun native_locservice_stop()

    /**
     * Stop PCAP capture
     */
    private external fun native_locservice_stop_capture()

    /**
     * Stop the native CORE engines
     */
    private external fun native_locservice_stop_engines()

    /**
     * Stop the native sensors
     */
    private external fun native_locservice_stop_sensors()

    private external fun native_locservice_update(serviceState: Int)

    /**
     * Post a location to the engine
     * @param site
     * @param building
     * @param floor
     * @param x
     * @param y
     * @param heading
     */
    private external fun native_post_xy(site: Int, building: Int, floor: Int, x: Float, y: Float, heading: Float)

    private external fun native_request_radiomap(buildingId: Int, floorId: Int)

    private external fun native_set_info(osVersion: Int, deviceSerial: String?)

    private external fun native_set_packagename(applicationPackageName: String?)

    /**
     * Setup the engine
     * @param thiz weak reference to this instance
     * @param version version passed to the engine
     * @param sitePath folder containing sites and radiomaps
     * @return true if setup successfully
     */
    private external fun native_setup(thiz: Any?, version: Int, sitePath: String?): Boolean

    /**
     * Send raw step data to the engine
     * @param timeStamp time when the data was captured
     * @param stepCount step count
     * @param heading heading
     * @param deltaHeading change in heading
     */
    private external fun native_step_data(timeStamp: Long, stepCount: Int, heading: Float, deltaHeading: Float)

    companion object {

        /*************************************************************************************************
         *  CORE DEFINITIONS
         *  Used as flags or events to the IPS engine
         */

        // Logger debug levels
        const val GOZIOLOG_VERBOSE = 2
        const val GOZIOLOG_DEBUG = 3
        const val GOZIOLOG_INFO = 4
        const val GOZIOLOG_WARN = 5
        const val GOZIOLOG_ERROR = 6

        // IPS flags
        const val IPS_FLAG_FIVE_SECOND_SCAN = 0x00000001

        // IPS operating modes
        const val IPS_MODE_OFF = 0
        const val IPS_MODE_NORMAL = 1
        const val IPS_MODE_IPS_NAVIGATION = 2
        const val IPS_MODE_CAPTURE = 3

        // IPS event types
        const val IPS_EVENT_NONE = 0x00000000
        const val IPS_EVENT_GEO = 0x00000001
        const val IPS_EVENT_FUSED = 0x00000004
        const val IPS_EVENT_REGION = 0x00000008
        // Event type values are bit flags, apparently also usable in the setMode event mask.
        const val IPS_EVENT_STEP = 0x00000010                    // Step data
        const val IPS_EVENT_HEADING = 0x00000020                    // Heading
        const val IPS_EVENT_BLE = 0x00000002                    // Wireless beacons
        const val IPS_EVENT_LOCATION = 0x00000100
        const val IPS_EVENT_CORE_XY = 0x00000200


        const val IPS_EVENT_PARTICLES = 0x10000000

        const val IPS_EVENT_BLE_DEBUG = 0x20000000
        const val IPS_EVENT_FUSED_DEBUG = 0x40000000
        const val IPS_EVENT_STATE_CHANGE = 0x08000000

        const val IPS_EVENT_BLE_SCAN = 0x02000000
        const val IPS_EVENT_PCAP_MARKER = 0x01000000
        const val IPS_EVENT_PCAP_EOF = 0x04000000
        const val IPS_EVENT_CMD = Int.MIN_VALUE // Internal commands

        // IPS sensor types
        const val ACCELEROMETER = 0x01
        const val MAGNETOMETER = 0x02
        const val GYROSCOPE = 0x04
        const val ROTATIONVECTOR = 0x08
        const val HEADING = 0x10
        const val STEP = 0x40
        const val WIFI = 0x20
        const val BLE = 0x80
        const val GTS = 0x4000
        const val PLAYBACK = 0x8000

        const val CORE_LOW = 0x100
        const val CORE_MED = 0x200
        const val CORE_HIGH = 0x400

        // IPS commands
        const val IPS_CMD_SENSOR_START = 0x0001
        const val IPS_CMD_SENSOR_STOP = 0x0002
        const val IPS_CMD_CAPTURE_START = 0x0003
        const val IPS_CMD_CAPTURE_STOP = 0x0004
        const val IPS_CMD_ATTACH_THREAD = 0x0005
        const val IPS_CMD_DETACH_THREAD = 0x0006
        const val IPS_CMD_BLE_START = 0x0007
        const val IPS_CMD_BLE_STOP = 0x0008
        const val IPS_CMD_CORE_START_LOW = 0x0009
        const val IPS_CMD_CORE_START_MED = 0x000A
        const val IPS_CMD_CORE_START_HIGH = 0x000B
        const val IPS_CMD_LOC_STATS = 0x000D
        const val IPS_CMD_BEACON_STATS = 0x000E
        const val IPS_CMD_CORE_STOP = 0x000C

        const val IPS_ENGINE_NONE = 0x0000
        const val IPS_ENGINE_BLE = 0x0001
        const val IPS_ENGINE_WIFI = 0x0002
        const val IPS_ENGINE_FUSION = 0x0004

        const val IPS_INVALID_SITE_ID = -1

        private var logger: GZMLocationServiceLogger? = null

        /**
         * Load native libraries
         */
        init {
            // A missing system property becomes an empty string, so no branch matches and no
            // library is loaded. native_init then fails.
            val arch = System.getProperty("os.arch") ?: ""
            val name = System.getProperty("os.name") ?: ""
            val ver  = System.getProperty("os.version") ?: ""
            var str = "os.name = $name, os.arch = $arch, os.version = $ver"
            var p = System.out
            p.print(str)
            when {
                name.startsWith("Mac OS") -> {
                    p.print("Loading goips 64-bit MacOSX library")
                    System.loadLibrary("goips")
                }
                name.startsWith("Windows") -> {
                    when (arch) {
                        "amd64", "x86_64" -> {
                            p.print("Loading goips 64-bit Windows DLL")
                            // pthreadVC2 is loaded before goips so that it is already present when
                            // goips loads.
                            System.loadLibrary("pthreadVC2")
                            System.loadLibrary("goips")
                        }
                        "x86" -> {
                            str = "Error loading goips, 32-bit not supported"
                            p.print(str)
                        }
                    }
                }
                // Every Linux-named OS, Android included, loads the c++_shared runtime before
                // goips.
                name.startsWith("Linux") -> {
                    p.print("Loading goips Android library")
                    System.loadLibrary("c++_shared")
                    System.loadLibrary("goips")
                }
            }
            // Clear logger
            logger = null
            // Initialize JNI variables
            initNative()
        }

        @JvmStatic
        private external fun native_init()

        private fun initNative() {
            native_init()
        }

        @JvmStatic
        fun setLoggerDelegate(logger: GZMLocationServiceLogger?) {
            this.logger = logger
        }

        @JvmStatic
        fun onLog(priority: Int, tag: String, message: String?) {
            // Null messages are dropped before they reach the delegate, which takes a non-null
            // message.
            if (message == null) return
            // With no delegate set, log messages are discarded.
            logger?.handleLogMessage(priority, tag, message)
        }

        @JvmStatic
        fun removeLoggerDelegate() {
            logger = null
        }

        @JvmStatic
        fun ipsEvent(obj_ref: Any, ts: Long, type: Int, eventParam: Float, eventParam2: Float, command: String?) {
            // The engine holds only the WeakReference that initialize() passed to native_setup.
            // Once this instance has been collected, get() returns null and the event is dropped
            // without error.
            val ipsEvent = (obj_ref as WeakReference<*>).get() as GZMLocationServiceNative?
            ipsEvent?.dispatchTypedEvent(ts, type, eventParam, eventParam2, command)
        }

        @JvmStatic
        fun ipsUpdate(obj_ref: Any, ts: Long, type: Int, x: Float, y: Float, site: Int, building: Int, floor: Int, region: Int, accuracy: Float, heading: Float) {
            val ipsEvent = (obj_ref as WeakReference<*>).get() as GZMLocationServiceNative?
            ipsEvent?.routeLocationEvent(ts, type, x, y, site, building, floor, region, accuracy, heading)
        }

        @JvmStatic
        fun ipsDebug(obj_ref: Any, ts: Long, type: Int, eventParam: Float, floatArray: FloatArray?) {
            val ipsEvent = (obj_ref as WeakReference<*>).get() as GZMLocationServiceNative?
            ipsEvent?.dispatchDebugEvent(ts, type, eventParam, floatArray)
        }

        /* Called by the native engine when a new location (GEO) event gets emitted
        */
        @JvmStatic
        fun geoUpdate(obj_ref: Any, ts: Long, lat: Double, lon: Double, accuracy: Float, heading: Float, speed: Float, altitude: Double, verticalAccuracy: Float, interval: Long) {
            val geoEvent = (obj_ref as WeakReference<*>).get() as GZMLocationServiceNative?
            geoEvent?.updateCore(ts, lat, lon, accuracy, heading, speed, altitude, verticalAccuracy, interval)
        }
    }
}
