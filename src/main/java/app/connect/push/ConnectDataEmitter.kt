@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.connect.push

import com.prinelio.core.platform.GZConnectData

class ConnectDataEmitter(
    private val data: GZConnectData,
) {
    suspend fun emit() {
        // Emits an empty map purely as a signal, so collectors should react to the emission itself.
        data.sharedFlow.emit(emptyMap())
    }
}
