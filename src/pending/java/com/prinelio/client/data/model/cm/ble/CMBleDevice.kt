/*
 * Immutable holder for four text fields describing a device: hardware, manufacturer, model and
 * description.
 */
package com.prinelio.client.data.model.cm.ble

data class CMBleDevice(
    val hardware: String,
    val manufacturer:  String,
    val model: String,
    val description: String
)
