/*
 * Overwrites the host's current-time holder with the present instant from the system clock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.connect.push

import com.prinelio.core.platform.GZConnectHost

import kotlinx.datetime.Clock

class HostTimestampUpdater(
    private val host: GZConnectHost,
) {
    suspend fun update() {
        // Assigning the value replaces any earlier instant, so readers see only the latest stamp.
        host.currentTime.value = Clock.System.now()
    }
}
