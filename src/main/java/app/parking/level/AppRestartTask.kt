package app.parking.level

import com.prinelio.core.ui.parking.level.LevelParkingPresenter

/**
 * Waits, while the level screen shows its loading state, for the next location; the collector
 * then cancels this job (presenter.job2) and shows the levels.
 */
class AppRestartTask(
    private val presenter: LevelParkingPresenter
) {
    suspend fun run() {
        // No limit on values here; ending the collection is left to the collector cancelling this
        // job.
        presenter.locationRepository.locationStateFlow.collect(LocationCollector(presenter))
    }
}
