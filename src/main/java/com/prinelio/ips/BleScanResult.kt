package com.prinelio.ips

/**
 * One beacon advertisement as the IPS engine takes it: GZMLocationServiceNative.updateBleScans packs
 * each into 12 bytes.
 */
data class BleScanResult(
    val macAddress: Long,
    val frequency: Int,
    val rssi: Int,
    val batteryVoltage: Int,
    val hwVersion: Int,
    val swVersion: Int,
)
