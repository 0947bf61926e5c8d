/*
 * Common base giving both device list entries the same three fields.
 */
package com.prinelio.client.data.model.db.ble

abstract class BleDevice {
    abstract val hardware: String
    abstract val manufacturer: String
    abstract val model: String
}
