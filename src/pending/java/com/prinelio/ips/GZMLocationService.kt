/*
 * Connects Android BLE scanning and fused location to a native positioning engine. configure sends
 * BLE sigmas and registers this object with both the BLE sensor and the native service, and
 * initialize hands over SDK level, serial and map data. start applies the stored mode and flags,
 * starts the engine and begins a 250 ms update loop on a Handler. The engine then switches BLE and
 * fused location on or off through onIpsCmdEvent, and each fused fix is forwarded to
 * updateCoreLocation. stop cancels the loop and both sources.
 */
package com.prinelio.ips

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.Location
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import com.google.android.gms.location.LocationServices

/**
 *
 * Provides access to the GZMLocationServiceNative native class.
 *
 */
open class GZMLocationService(private val context: Context) : GZMLocationServiceNative.GZMLocationListener, BleSensor.BleSensorListener {

    private val sensor: BleSensor
    private val locationRequest: com.google.android.gms.location.LocationRequest
    private val locationClient: com.google.android.gms.location.FusedLocationProviderClient
    private var locationCallback: com.google.android.gms.location.LocationCallback
    private val handler: Handler
    private val nativeService: GZMLocationServiceNative
    @Volatile
    private var mode: Int
    private var flags: Int

    fun addSiteRegion(siteId: Int, hasIps: Boolean, hasOutdoorIps: Boolean, lat: Double, lon: Double, radius: Float, siteRotation: Float) {
        nativeService.addSiteRegion(siteId, hasIps, hasOutdoorIps, lat, lon, radius, siteRotation)
    }

    fun clearRadioMapCache() {
        nativeService.clearRadioMapCache()
    }

    /**
     * It tries to switch Bluetooth on, which is skipped when the device has no adapter. It then
     * initializes the sensor and registers listeners, so BLE results and native callbacks both
     * reach this object.
     */
    fun configure() {
        nativeService.configureBle(BLE_SIGMA_ANDROID_X, BLE_SIGMA_ANDROID_Y)

        val adapter = BluetoothAdapter.getDefaultAdapter()
        adapter?.enable()

        sensor.initialize(context)
        sensor.addListener(this)
        nativeService.addListener(this)
    }

    @get:JvmName("getIsInitialized")
    val isInitialized: Boolean
    get() = nativeService.isInitialized

    fun initialize(deviceSerial: String, mapDataVersion: Int, manifestPath: String) {
        nativeService.setInfo(Build.VERSION.SDK_INT, deviceSerial)
        nativeService.initialize(mapDataVersion, manifestPath)
    }

    /**
     * This override and the other empty ones below drop their native events.
     */
    override fun onAnalyticEvent(type: Int, data: String) {

    }

    override fun onBleScanResults(timeStamp: Long, bleScanResults: MutableList<out BleScanResult>) {
        nativeService.updateBleScanResults(timeStamp, bleScanResults)
    }

    override fun onFirstBleScanResult(timeStamp: Long, macAddress: Long, freq: Int, rssi: Int) {
        nativeService.firstBleScan(timeStamp, macAddress, freq, rssi)
    }

    override fun onFusedHeadingEvent(ts: Long, heading: Float, accuracy: Float) {

    }

    override fun onHeadingEvent(ts: Long, heading: Float, accuracy: Float) {

    }

    /**
     * Unknown codes are ignored. Code 9 asks for low-power fixes every 60 000 ms, code 10 for
     * high-accuracy fixes every 2 000 ms with a fastest interval of 1 000 ms, and code 11 for
     * high-accuracy fixes every 1 000 ms.
     */
    override fun onIpsCmdEvent(command: Int) {
        // Command codes come from the native location service
        when (command) {
            7 -> sensor.startBle()
            8 -> sensor.stopBle()
            9 -> startLocationUpdates(com.google.android.gms.location.LocationRequest.PRIORITY_LOW_POWER, 1000 * 60, 1000 * 60)
            10 -> startLocationUpdates(com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY, 1000 * 2, 1000)
            11 -> startLocationUpdates(com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY, 1000, 1000)
            12 -> stopLocationUpdates()
        }

    }

    override fun onLocationDebugEvent(ts: Long, type: Int, data: FloatArray) {

    }

    override fun onLocationEvent(location: GZMLocation) {

    }

    override fun onParticleEvent(ts: Long, data: FloatArray) {

    }

    override fun onPcapEofEvent(ts: Long) {

    }

    override fun onStepEvent(ts: Long) {

    }

    /**
     * Any replay in progress is stopped before the new file starts.
     */
    fun replayPathCapture(filePath: String) {
        if (nativeService.replaying()) {
            nativeService.replayStop()
        }
        nativeService.replayStart(filePath, true)
    }

    /**
     * stop must run before start is called again, because each start posts a new self-repeating
     * update chain.
     */
    fun start() {
        nativeService.setMode(mode, flags, 0)
        nativeService.start()
        scheduleNativeUpdate()
    }

    fun stop() {
        // Removing all callbacks ends the update loop, because each iteration is a message posted
        // on this handler.
        handler.removeCallbacksAndMessages(null)
        nativeService.stop()
        sensor.stopBle()
        stopLocationUpdates()
    }

    private fun stopLocationUpdates() {
        locationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * This changes the shared request in place, and requesting again with the same callback
     * replaces the earlier settings, so the latest command wins. The last known fix, when there is
     * one, is forwarded at once.
     */
    private fun startLocationUpdates(priority: Int, interval: Long, fastestInterval: Long) {
        locationRequest.interval = interval
        locationRequest.fastestInterval = fastestInterval
        locationRequest.priority = priority
        locationClient.requestLocationUpdates(locationRequest, locationCallback, null)
        locationClient.lastLocation?.addOnSuccessListener { location ->
            if (location != null) {
                forwardLocation(location)
            }
        }
    }

    /**
     * Times go to native code in microseconds. For example, a fix taken 3 000 000 000 ns before
     * now gives a deltaTime of 3 000 000 µs.
     */
    private fun forwardLocation(location: Location) {
        val now = SystemClock.elapsedRealtimeNanos()
        val deltaTime = now - location.elapsedRealtimeNanos
        nativeService.updateCoreLocation(
                now / 1000,
                location.latitude,
                location.longitude,
                location.accuracy,
                location.speed,
                location.bearing,
                deltaTime / 1000)
    }

    /**
     * The loop re-posts itself after each update(0), so updates run about every 250 ms until stop
     * removes the callbacks.
     */
    private fun scheduleNativeUpdate() {
        handler.postDelayed({
            nativeService.update(0)
            scheduleNativeUpdate()
        }, NATIVE_LOCATION_UPDATE_FREQUENCY)
    }

    companion object {

        const val NATIVE_LOCATION_UPDATE_FREQUENCY = 250L

        const val BLE_SIGMA_ANDROID_X = 2.4415476f
        const val BLE_SIGMA_ANDROID_Y = 0.8652363f

    }

    init {
        sensor = BleSensor.getSensorManager()
        locationRequest = com.google.android.gms.location.LocationRequest.create()
        // Handler() binds to the looper of the constructing thread, so the update loop runs there
        // and that thread must have a looper.
        handler = Handler()
        nativeService = GZMLocationServiceNative()
        // Native mode and flags passed to setMode on start
        mode = 2
        flags = 256
        locationRequest.interval = 2_000
        locationRequest.fastestInterval = 1_000

        locationClient = LocationServices.getFusedLocationProviderClient(context)
        locationCallback = object : com.google.android.gms.location.LocationCallback() {
            override fun onLocationResult(locationResult: com.google.android.gms.location.LocationResult) {
                forwardLocation(locationResult.lastLocation)
            }
        }
    }


}
