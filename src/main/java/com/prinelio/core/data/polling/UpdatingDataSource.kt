@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.data.polling

import com.prinelio.core.platform.GZLog
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import polling.coroutines.updateDataJob
import retrofit2.Call
import retrofit2.Response

/**
 * Abstract base class for data sources that periodically update data by polling a network resource.
 *
 * This class handles the mechanics of polling at a given interval and restarting the updates when
 * the URL changes. It delegates the actual network call and response parsing to its subclasses.
 *
 * @param R The type of the raw network response object.
 * @param T The type of the processed data that will be stored.
 * @param applicationScope The application-wide `CoroutineScope` for launching polling jobs.
 */
abstract class UpdatingDataSource<R, T>(applicationScope: CoroutineScope) :
        NetworkDataSource<T>(
                applicationScope,
                // Polling sources inherently manage their activity, so they don't need
                // the default data clearing behavior.
                inactivityOperation = InactivityOperation.NoOp
        ) {

    /** Holds the `Job` for the background update polling task. */
    private var updateJob: Job? = null

    /** The `CoroutineScope` in which the background update polling job is launched. */
    protected val scope: CoroutineScope = applicationScope

    /** The delay between updates in milliseconds. */
    var updateDelayMs = TimeUnit.MINUTES.toMillis(1)

    /**
     * Cancels the existing update job and resets the update delay to its default when the URL
     * changes.
     *
     * @param url The new URL.
     */
    protected override fun onUrlChanged(url: String) {
        // Stops the poll bound to the old URL so two loops never run at once; the new loop starts
        // on the next onInactive call.
        updateJob?.cancel()
        // A delay set from the previous URL's response must not carry over to the new URL.
        updateDelayMs = TimeUnit.MINUTES.toMillis(1)
    }

    /** Starts the update polling job when the app returns to the foreground. */
    override fun onInactive() {
        // Called on return to the foreground, so polling restarts here and the first fetch runs
        // without waiting a full delay.
        startUpdates(delayFirst = false)
    }

    /**
     * Creates the network call for the current URL.
     *
     * @param location The currently resolved location URL.
     * @param apiKey The API key to use for the request.
     * @return The raw Retrofit [Call] that will be executed by the job logic.
     */
    abstract fun createCall(location: String, apiKey: String?): Call<R>

    /**
     * Parses the raw network response into the repository's data type.
     *
     * @param response The full retrofit response.
     * @return The parsed object of type `T`.
     */
    abstract fun parseResponse(response: Response<R>): T?

    /** Initiates the update polling job. */
    private fun startUpdates(delayFirst: Boolean) {
        // With no resolved URL there is nothing to poll, and any existing job is left as it is.
        val url = currentUrl ?: return
        GZLog.OnDevice.debug("Start updates for $url")
        // The previous job is not cancelled here, only replaced in the field; onUrlChanged is the
        // path that cancels it.
        updateJob =
                scope.launch(Dispatchers.IO) {
                    // Runs on the IO dispatcher because the blocking Retrofit call is executed
                    // inside the job.
                    updateDataJob(url, delayFirst, this@UpdatingDataSource)
                }
    }

    companion object
}
