package com.prinelio.ips

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Build
import android.os.SystemClock
import java.util.concurrent.CopyOnWriteArrayList

/**
 * BLE beacon scanner of the IPS engine. The API-level subclasses only prepare the adapter, scanner,
 * filters and settings in startBleScan; startBle then starts the scan and hands the results to the
 * listeners.
 */
abstract class BleSensor(val name: String, val priority: Int) {

    interface BleSensorListener {
        fun onBleScanResults(timeStamp: Long, bleScanResults: MutableList<out BleScanResult>)

        fun onFirstBleScanResult(timeStamp: Long, macAddress: Long, freq: Int, rssi: Int)

        fun onFusedHeadingEvent(ts: Long, heading: Float, accuracy: Float)
    }

    abstract val apiLevel: Int

    var isScanning: Boolean = false
        protected set
    protected var adapter: BluetoothAdapter? = null
    protected var scanner: BluetoothLeScanner? = null
    protected val scanFilters: MutableList<ScanFilter> = ArrayList()
    protected var scanSettings: ScanSettings? = null

    /**
     * Listeners may be added or removed while results are delivered; addIfAbsent keeps each one
     * once.
     */
    private val listeners = CopyOnWriteArrayList<BleSensorListener>()
    private var context: Context? = null
    /**
     * stopBle resets this, so each scan session reports its first result again.
     */
    private var firstResultSent = false

    /**
     * Prepares the scan; returns false when the device has no Bluetooth adapter.
     */
    abstract fun startBleScan(): Boolean

    fun initialize(context: Context) {
        this.context = context.applicationContext
    }

    fun addListener(listener: BleSensorListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: BleSensorListener) {
        listeners.remove(listener)
    }

    @SuppressLint("MissingPermission")
    fun startBle() {
        // A running scan is not restarted; when startBleScan returns false, nothing starts.
        if (isScanning || !startBleScan()) return
        try {
            // With a null scanner this neither starts nor throws.
            scanner?.startScan(scanFilters, scanSettings, scanCallback)
        } catch (e: SecurityException) {
            // Without the Bluetooth scan permission no beacons reach the engine.
            Logger.error("BLE scan not permitted: ${e.message}")
            isScanning = false
        }
    }

    @SuppressLint("MissingPermission")
    fun stopBle() {
        if (!isScanning) return
        try {
            scanner?.stopScan(scanCallback)
        } catch (e: SecurityException) {
            Logger.error("BLE scan stop not permitted: ${e.message}")
        }
        isScanning = false
        firstResultSent = false
    }

    private fun toBleScanResult(result: ScanResult): BleScanResult {
        val address = result.device?.address ?: ""
        // "AA:BB:CC:DD:EE:FF" gives 0xAABBCCDDEEFF; an empty address or non-hex parts count as 0.
        val mac = address.split(':').fold(0L) { acc, part -> (acc shl 8) or (part.toLongOrNull(16) ?: 0L) }
        val data = result.scanRecord?.getManufacturerSpecificData(MANUFACTURER_ID)
        // Manufacturer bytes 0 to 2 are read unsigned (& 255); missing data or bytes give 0.
        return BleScanResult(
            macAddress = mac,
            frequency = BLE_FREQUENCY_MHZ,
            rssi = result.rssi,
            batteryVoltage = data?.getOrNull(0)?.toInt()?.and(255) ?: 0,
            hwVersion = data?.getOrNull(1)?.toInt()?.and(255) ?: 0,
            swVersion = data?.getOrNull(2)?.toInt()?.and(255) ?: 0,
        )
    }

    /** One scan result from the platform scanner, delivered like the scan callback's. */
    fun onScanResult(result: ScanResult) = deliver(listOf(result))

    private fun deliver(results: List<ScanResult>) {
        if (results.isEmpty()) return
        // Microseconds on the elapsed-realtime clock, the same clock as the fused locations sent
        // to the engine.
        val now = SystemClock.elapsedRealtimeNanos() / 1000
        val scans = results.mapTo(ArrayList()) { toBleScanResult(it) }
        if (!firstResultSent) {
            firstResultSent = true
            // Only the first result of the first batch is reported this way.
            val first = scans[0]
            for (listener in listeners) listener.onFirstBleScanResult(now, first.macAddress, first.frequency, first.rssi)
        }
        for (listener in listeners) listener.onBleScanResults(now, scans)
    }

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            deliver(listOf(result))
        }

        override fun onBatchScanResults(results: MutableList<ScanResult>) {
            deliver(results)
        }

        override fun onScanFailed(errorCode: Int) {
            Logger.error("BLE scan failed: $errorCode")
            // Cleared so that the next startBle can try again.
            isScanning = false
        }
    }

    companion object {
        /** Manufacturer id the scan filters on (see BleSensorApi21/23). */
        const val MANUFACTURER_ID = 0x1FA
        private const val BLE_FREQUENCY_MHZ = 2402

        /**
         * API 23 and above use BleSensorApi23; older devices use BleSensorApi21.
         */
        @JvmStatic
        fun getSensorManager(): BleSensor =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) BleSensorApi23("BleSensorApi23", 0)
            else BleSensorApi21("BleSensorApi21", 0)
    }
}
