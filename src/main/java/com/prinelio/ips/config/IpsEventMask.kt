/*
 * Builds the mask by chained calls that change events and return the same instance, so
 * IpsEventMask().geo().step() leaves events at 1 or 16 = 17.
 */
package com.prinelio.ips.config

/**
 * Bit mask of the event types a client wants to receive; each builder call sets or clears one bit.
 */
data class IpsEventMask(
    var events: Int = 0
) {

    fun geo(on: Boolean = true): IpsEventMask {
        // Setting ORs in the bit and clearing ANDs with its complement, so other bits stay as they
        // are and repeating a call changes nothing; from 17, geo(false) gives 17 and -2 = 16.
        events = if (on) events or 1 else (1.inv() and events)
        return this
    }

    fun ble(on: Boolean = true): IpsEventMask {
        events = if (on) events or 2 else (2.inv() and events)
        return this
    }

    fun fused(on: Boolean = true): IpsEventMask {
        events = if (on) events or 4 else (4.inv() and events)
        return this
    }

    fun region(on: Boolean = true): IpsEventMask {
        events = if (on) events or 8 else (8.inv() and events)
        return this
    }

    fun step(on: Boolean = true): IpsEventMask {
        events = if (on) events or 16 else (16.inv() and events)
        return this
    }

    fun heading(on: Boolean = true): IpsEventMask {
        events = if (on) events or 32 else (32.inv() and events)
        return this
    }

    fun location(on: Boolean = true): IpsEventMask {
        // location and coreXY take bits 8 and 9 (256, 512); no method here sets bits 6 or 7.
        events = if (on) events or 256 else (256.inv() and events)
        return this
    }

    fun coreXY(on: Boolean = true): IpsEventMask {
        events = if (on) events or 512 else (512.inv() and events)
        return this
    }

    fun particles(on: Boolean = true): IpsEventMask {
        // particles takes bit 28; the methods below take bits 26, 25, 27, 29 and 30, so none of
        // them touches bit 31, the sign bit.
        events = if (on) events or 268435456 else (268435456.inv() and events)
        return this
    }

    fun pcapEof(on: Boolean = true): IpsEventMask {
        events = if (on) events or 67108864 else (67108864.inv() and events)
        return this
    }

    fun bleScan(on: Boolean = true): IpsEventMask {
        events = if (on) events or 33554432 else (33554432.inv() and events)
        return this
    }

    fun stateChange(on: Boolean = true): IpsEventMask {
        events = if (on) events or 134217728 else (134217728.inv() and events)
        return this
    }

    fun bleDebug(on: Boolean = true): IpsEventMask {
        events = if (on) events or 536870912 else (536870912.inv() and events)
        return this
    }

    fun fusedDebug(on: Boolean = true): IpsEventMask {
        events = if (on) events or 1073741824 else (1073741824.inv() and events)
        return this
    }
}
