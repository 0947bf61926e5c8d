/*
 * Polls a source while its forceUpdate flag stays set. It can wait one interval first, then builds
 * and runs a tagged call that carries the last etag. A successful response is parsed into the
 * mutable state, and a 403 or 404 resets the state to its default. Other codes and caught
 * exceptions leave the state as it was.
 */
package polling.coroutines

import com.prinelio.core.data.polling.InactivityOperation
import com.prinelio.core.data.polling.UpdatingDataSource
import com.prinelio.core.platform.GZLog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Updates the data periodically
 */
internal class UpdateDataJob<R, T>(
    private val tag: String,
    private val delayFirst: Boolean,
    private val source: UpdatingDataSource<R, T>
) {
    suspend fun run() {
        with(source) {
            GZLog.OnDevice.debug("Started update job for $tag")

            if (delayFirst) {
                GZLog.OnDevice.debug("Start delay of $updateDelayMs for $tag")
                delay(updateDelayMs)
            }

            // Lives only for this run. It is null on the first call and replaced after each
            // success, so a success without an etag header sends null next time.
            var etag: String? = null

            // forceUpdate is re-read only at the top of each pass, so clearing it ends the loop
            // after the current request and its delay finish.
            while (forceUpdate) {
                try {
                    GZLog.OnDevice.debug("Try api call for $tag")

                    val request = createCall(tag, etag)

                    val response = request.execute()

                    GZLog.OnDevice.debug("API call completed for $tag")

                    if (response.isSuccessful) {
                        etag = response.headers()["etag"]

                        mutableState.update { value ->
                            val shouldParse =
                                when (inactivityOperation) {
                                    InactivityOperation.NoOp -> true
                                    InactivityOperation.ClearDataImmediately -> forceUpdate
                                    is InactivityOperation.UnloadAfterInactivity -> forceUpdate || hasObservers
                                }

                            if (shouldParse) {
                                parseResponse(response)
                            } else {
                                value
                            }
                        }

                    } else if (response.code() == 403 || response.code() == 404) {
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
                    }
                } catch (e: Exception) {
                    GZLog.OnDevice.debug("Exception for $tag:\n$e")
                }

                // Runs after success, failure and caught exceptions alike, so every retry waits
                // the same fixed interval.
                delay(updateDelayMs)
            }
        }
    }
}
