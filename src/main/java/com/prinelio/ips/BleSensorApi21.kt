/*
 * Prepares a Bluetooth LE scan for the BleSensor base. It fetches the default adapter and its
 * scanner, filters on one manufacturer id and picks low-latency mode, then marks the sensor as
 * scanning.
 */
package com.prinelio.ips

import org.slf4j.LoggerFactory

class BleSensorApi21(name: String, priority: Int) : BleSensor(name, priority) {
    override val apiLevel = 23

    val LOG = LoggerFactory.getLogger(BleSensorApi21::class.java)

    /**
     * Returns true at once when a scan is already marked. Returns false only when there is no
     * default adapter, and then isScanning stays unset.
     */
    override fun startBleScan(): Boolean {
        if(isScanning) {
            return true
        }
        LOG.debug("Initializing com.prinelio.ips.BleSensor API $apiLevel")
        adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter()
        val localAdapter = adapter ?: return false
        scanner = localAdapter.bluetoothLeScanner
        scanFilters.clear()
        val filter = android.bluetooth.le.ScanFilter.Builder().setManufacturerData(0x1FA, ByteArray(0))
                .build()
        scanFilters.add(filter)
        scanSettings = android.bluetooth.le.ScanSettings.Builder().setScanMode(android.bluetooth.le.ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        isScanning = true
        return true
    }
}
