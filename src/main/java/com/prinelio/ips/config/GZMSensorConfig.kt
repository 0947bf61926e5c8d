/*
 * Builds a sensor bitmask by chaining on/off switches; each switch sets or clears its bit in the
 * mutable sensors field and returns the same instance for further calls.
 */
package com.prinelio.ips.config

data class GZMSensorConfig(var sensors: Int = 0) {

    /**
     * ORs the bits in when on, or ANDs with their complement to clear them; e.g. sensors 5 with
     * gyroscope(false) gives 5 and not 4, which is 1.
     */
    private fun setBit(bits: Int, on: Boolean) = apply {
        sensors = if (on) (sensors or bits) else (sensors and bits.inv())
    }
    /**
     * 1 << 0.
     */
    fun accelerometer(on: Boolean = true) = setBit(1, on)
    fun magnetometer(on: Boolean = true) = setBit(2, on)         // 1 << 1
    fun gyroscope(on: Boolean = true) = setBit(4, on)            // 1 << 2
    fun rotationVector(on: Boolean = true) = setBit(8, on)       // 1 << 3
    fun heading(on: Boolean = true) = setBit(16, on)             // 1 << 4
    fun wifi(on: Boolean = true) = setBit(32, on)                // 1 << 5
    fun step(on: Boolean = true) = setBit(64, on)                // 1 << 6
    fun ble(on: Boolean = true) = setBit(128, on)                // 1 << 7
    fun core_low(on: Boolean = true) = setBit(256, on)           // 1 << 8
    fun core_med(on: Boolean = true) = setBit(512, on)           // 1 << 9
    fun core_high(on: Boolean = true) = setBit(1024, on)         // 1 << 10
    /**
     * Bits 11 to 13 are not set by any switch here.
     */
    fun gts(on: Boolean = true) = setBit(16384, on)              // 1 << 14
    fun playback(on: Boolean = true) = setBit(32768, on)         // 1 << 15
    companion object {
        // Starts from zero, so the result is 1+2+4+8+16+64+128+512+16384 = 17119, leaving wifi,
        // core_low, core_high and playback off.
        val DEFAULT_RECORDING = GZMSensorConfig()
            .accelerometer()
            .magnetometer()
            .gyroscope()
            .rotationVector()
            .heading()
            .step()
            .ble()
            .core_med()
            .gts()
    }
}
