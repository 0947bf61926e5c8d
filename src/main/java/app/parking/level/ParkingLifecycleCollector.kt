/*
 * Runs a parking-level check for each location update while the owner is at least started;
 * repeatOnLifecycle cancels the collection below that state and restarts it on return.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.parking.level

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.prinelio.core.ui.parking.level.LevelParkingPresenter
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.launch

class ParkingLifecycleCollector(
    private val owner: LifecycleOwner,
    private val presenter: LevelParkingPresenter
) {
    suspend fun collect() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            /**
             * Monitor the state of the location to see if we're at the parking level
             */
            launch {
                // The index starts again at 0 on every restart, so the value that is current at
                // that moment is skipped and only later updates are tracked.
                presenter.locationRepository.locationStateFlow.collectIndexed { index, location ->
                    if (index > 0) {
                        ParkingLocationTracker(location, presenter).track()
                    }
                }
            }
        }
    }
}
