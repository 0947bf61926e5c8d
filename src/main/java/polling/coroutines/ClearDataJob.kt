/*
 * Inside one atomic update of the source's mutable state, swaps the value for the source's default
 * when the inactivity rule allows it. Afterwards it always resets hasObservers and logs the
 * current URL.
 */
package polling.coroutines

import com.prinelio.core.data.polling.InactivityOperation
import com.prinelio.core.data.polling.NetworkDataSource
import com.prinelio.core.platform.GZLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Resets the state to its default value when the inactivity operation allows it,
 * then clears the observer flag
 */
internal class ClearDataJob<T>(private val source: NetworkDataSource<T>) {
    suspend fun run() {
        delay(0)
        source.apply {
            mutableState.update { value ->

                val shouldClear =
                    when (inactivityOperation) {
                        InactivityOperation.NoOp -> true
                        InactivityOperation.ClearDataImmediately -> forceUpdate
                        is InactivityOperation.UnloadAfterInactivity -> forceUpdate || hasObservers
                    }

                if (shouldClear) {
                    defaultValue()
                } else {
                    value
                }
            }
            hasObservers = false
            GZLog.OnDevice.debug("Data cleared for $currentUrl")
        }
    }
}
