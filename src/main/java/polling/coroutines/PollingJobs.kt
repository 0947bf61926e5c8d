package polling.coroutines

import com.prinelio.core.data.polling.UpdatingDataSource
import kotlin.time.Duration
import kotlinx.coroutines.delay

/**
 * Body of the polling job an [UpdatingDataSource] launches for [url]; see [UpdateDataJob].
 */
suspend fun <R, T> updateDataJob(url: String, delayFirst: Boolean, source: UpdatingDataSource<R, T>) {
    UpdateDataJob(url, delayFirst, source).run()
}

/**
 * Waits out [gracePeriod] after the app went to the background; when [hasObservers] still holds
 * then, the data is cleared with [clear] and [onInactive] runs.
 */
suspend fun clearDataJob(
    gracePeriod: Duration,
    hasObservers: () -> Boolean,
    onInactive: () -> Unit,
    clear: () -> Unit,
) {
    // A cancellation during the wait skips both steps.
    delay(gracePeriod)
    if (hasObservers()) {
        // The data is cleared before onInactive runs.
        clear()
        onInactive()
    }
}
