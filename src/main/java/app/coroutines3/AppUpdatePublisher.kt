@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines3

import com.prinelio.core.data.repository.AppVersionRepository
import com.prinelio.core.model.local.prompt.AppUpdateEvent

// Pushes the given update event into the repository's app update event state.
class AppUpdatePublisher(
  private val repository: AppVersionRepository,
  private val event: AppUpdateEvent,
) {
  /**
   * Replaces the current value outright, so a second publish before collectors read the first
   * drops the earlier event.
   */
  suspend fun publish() {
    repository.mutableAppUpdateEvent.value = event
  }
}
