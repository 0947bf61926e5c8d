/*
 * Value type for a blacklisted BLE device, with data-class equality over hardware, manufacturer
 * and model.
 */
package com.prinelio.client.data.model.db.ble

import com.prinelio.client.data.model.cm.ble.CMBleDevice

data class BlackListedBleDevice(
        override val hardware: String,
        override val manufacturer: String,
        override val model: String
) : BleDevice() {

    /**
     * Builds one from a CMBleDevice's three matching fields.
     */
    constructor(cmBleDevice: CMBleDevice) : this(
            hardware = cmBleDevice.hardware,
            manufacturer = cmBleDevice.manufacturer,
            model = cmBleDevice.model
    )
}
