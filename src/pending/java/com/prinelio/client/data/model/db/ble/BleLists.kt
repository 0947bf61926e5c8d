/*
 * Holds the whitelisted and blacklisted BLE device lists as one value.
 */
package com.prinelio.client.data.model.db.ble

data class BleLists(
        val whiteList: List<WhiteListedBleDevice>,
        val blackList: List<BlackListedBleDevice>
)
