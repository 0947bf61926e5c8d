/*
 * Turns the worker's input data into one manifest update and maps the repository's WorkResult onto
 * a WorkManager Result. The job returns failure before any repository call if the environment
 * label is missing, the network JSON is missing or cannot be parsed, or the reason is missing.
 * After the update, recurring sync may be scheduled, and MANUAL or DEBUG retries are turned into
 * failures.
 */
package app.worker.coroutine

import androidx.work.ListenableWorker.Result
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.prinelio.core.data.worker.DataDownloadWorker
import com.prinelio.core.data.worker.NetworkJsonTypeReference
import com.prinelio.core.model.local.data.DownloadReason
import com.prinelio.core.model.local.data.WorkResult
import com.prinelio.core.platform.GZLog

/**
 * A dynamic data download job
 */
class DataDownloadLambda(private val worker: DataDownloadWorker) {
    /**
     * Runs the data download described by the worker's input data.
     */
    suspend fun run(): Result {
        GZLog.External.debug("Starting data download worker", null)

        val environmentLabel = worker.inputData.getString("environment_label") ?: run {
            return Result.failure()
        }
        // Any exception from Jackson is caught and becomes null, so malformed network JSON ends
        // the job with failure just like a missing key.
        val network = worker.inputData.getString("network")?.let {
            try {
                jacksonObjectMapper().readValue(it, NetworkJsonTypeReference())
            } catch (e: Exception) {
                null
            }
        } ?: run {
            return Result.failure()
        }

        // No default is applied here, so the channel id reaches updateManifest as null when the
        // key is absent.
        val channelId = worker.inputData.getString("channel_id")

        // A missing or negative data version means no specific version
        val dataVersion = (worker.inputData.keyValueMap["data_version"] as? Int)?.let {
            if (it < 0)
                null
            else
                it
        }

        // valueOf throws for a name that matches no DownloadReason constant, and nothing here
        // catches it, so the exception leaves run.
        val reason = worker.inputData.getString("reason")?.let {
            DownloadReason.valueOf(it)
        } ?: run {
            return Result.failure()
        }
        // A missing reason_id is passed on as an empty string rather than null.
        val reasonId = worker.inputData.getString("reason_id").orEmpty()
        val showUpdatePrompt = worker.inputData.getBoolean("show_update_prompt", false)
        val useZst = worker.inputData.getBoolean("use_zst", false)
        val syncWhenComplete = worker.inputData.getBoolean("sync_when_complete", false)

        val workResult = worker.manifestRepository.updateManifest(
            environmentLabel,
            network,
            channelId,
            dataVersion,
            reason,
            reasonId,
            showUpdatePrompt,
            useZst
        )

        // Schedule the next data download if this one is done
        if (workResult != WorkResult.RETRY && syncWhenComplete) {
            // This check uses the unadjusted result, so a MANUAL download that returns RETRY skips
            // scheduling even though it is reported as a failure below.
            worker.manifestRepository.scheduleRecurringDataSync()
        }

        // A retry for a download initiated by the user or a developer fails the entire operation
        val didNotDownloadBundle = listOf(DownloadReason.MANUAL, DownloadReason.DEBUG).contains(reason)
        // For example, reason DEBUG with RETRY becomes FAILURE, so WorkManager does not rerun it,
        // while reason other than MANUAL or DEBUG with RETRY stays RETRY.
        val actualWorkResult = if (workResult == WorkResult.RETRY && didNotDownloadBundle) {
            WorkResult.FAILURE
        } else {
            workResult
        }

        // Since when is used as an expression without an else branch, these three branches cover
        // every WorkResult value.
        return when (actualWorkResult) {
            WorkResult.SUCCESS -> {
                GZLog.External.debug("Data download worker returning success", null)
                Result.success()
            }
            WorkResult.FAILURE -> {
                GZLog.External.debug("Data download worker returning failure", null)
                Result.failure()
            }
            WorkResult.RETRY -> {
                GZLog.External.debug("Data download worker returning retry", null)
                Result.retry()
            }
        }
    }
}
