/*
 * Prepares a Bluetooth LE scan for the BleSensor base. It takes the default adapter and its
 * scanner, keeps a single manufacturer-id filter, builds the scan settings and then marks the
 * sensor as scanning.
 */
package com.prinelio.ips

import org.slf4j.LoggerFactory

class BleSensorApi23(name: String, priority: Int) : BleSensor(name, priority) {
    val LOG = LoggerFactory.getLogger(BleSensorApi23::class.java)
    override val apiLevel = 23

    override fun startBleScan(): Boolean {
        if(isScanning) {
            return true
        }
        LOG.debug("Initializing com.prinelio.ips.BleSensor API $apiLevel")
        adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter()
        // Without a default adapter this returns false before scanner, filters or isScanning are
        // touched.
        val localAdapter = adapter ?: return false
        scanner = localAdapter.bluetoothLeScanner
        scanFilters.clear()
        val filter = android.bluetooth.le.ScanFilter.Builder().setManufacturerData(0x1FA, ByteArray(0))
                .build()
        scanFilters.add(filter)
        // Along with low latency, these settings report every matching advertisement, need fewer
        // sightings to match weak signals, and ask for as many matches per filter as the hardware
        // allows.
        scanSettings = android.bluetooth.le.ScanSettings.Builder().setScanMode(android.bluetooth.le.ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setCallbackType(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .setMatchMode(android.bluetooth.le.ScanSettings.MATCH_MODE_AGGRESSIVE)
                .setNumOfMatches(android.bluetooth.le.ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT)
                .build()
        isScanning = true
        return true
    }
}
