/*
 * Sends the current epoch milliseconds to the host's events flow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.connect.push

import com.prinelio.core.platform.GZConnectHost

class TimestampEmitter(
    private val host: GZConnectHost,
) {
    suspend fun emit() {
        // The milliseconds are wrapped in a one-entry map under the key "timestamp".
        host.events.emit(mapOf("timestamp" to System.currentTimeMillis()))
    }
}
