@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines3

import com.prinelio.core.data.repository.PcapsRepository

// Clears the playing capture and notifies listeners.
internal suspend fun PcapsRepository.pcapsRepositoryFlowLambda() {
    // Cleared before emitting, so listeners woken by the event never see the old capture.
    this.playingPcap = null
    eventFlow.emit(Unit)
}
