package com.prinelio.ips

import android.bluetooth.le.ScanResult

/** Hands a scan result from the platform scanner to the BLE sensor, as the scan callback does. */
object BleScannerCallback {
    /** [scanRecord] is the raw advertisement; the sensor reads it from [result] itself. */
    @JvmStatic
    fun forwardResult(sensor: BleSensor, result: ScanResult, scanRecord: ByteArray) {
        // Delivered as a one-item batch, the same path the scan callback uses.
        sensor.onScanResult(result)
    }
}
