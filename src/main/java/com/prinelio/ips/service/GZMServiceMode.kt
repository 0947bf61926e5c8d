/*
 * Lists operating modes as a sealed hierarchy: two data variants carry a config and report capture
 * capability, two objects carry nothing, and each prints as its simple class name.
 */
package com.prinelio.ips.service

import com.prinelio.ips.config.GZMSensorConfig
import com.prinelio.ips.config.GZMWayFindingConfig

sealed class GZMServiceMode {
    open val isCaptureCapable: Boolean = false

    val modeName: String get() = this::class.java.simpleName

    data class WayFinding(
        val wayFindingConfig: GZMWayFindingConfig
    ) : GZMServiceMode() {
        override val isCaptureCapable: Boolean = true
        override fun toString(): String = modeName
    }

    data class SensorCapture(
        val sensorConfig: GZMSensorConfig = GZMSensorConfig.DEFAULT_RECORDING
    ) : GZMServiceMode() {
        override val isCaptureCapable: Boolean = true
        override fun toString(): String = modeName
    }

    object CoreLocationOnly : GZMServiceMode()
    object Off : GZMServiceMode()

    /**
     * Only the two objects use this name-based check; the data variants generate their own equals
     * and hashCode from their config.
     */
    override fun equals(other: Any?): Boolean {
        return other is GZMServiceMode && other.hashCode() == hashCode()
    }

    override fun hashCode(): Int = modeName.hashCode()
    override fun toString(): String = modeName
}
