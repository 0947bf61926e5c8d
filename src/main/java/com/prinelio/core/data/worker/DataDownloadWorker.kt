/*
 * Runs a WorkManager job whose work is handed to dataDownloadLambda, which receives the worker
 * itself so it can reach the job's input and the injected manifestRepository. createInputData
 * builds that input; it stores the Network as a JSON string that NetworkJsonTypeReference can read
 * back.
 */
package com.prinelio.core.data.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.prinelio.core.data.repository.ManifestRepository
import com.prinelio.core.model.remote.api.environment.Network
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.coroutineScope
import app.worker.coroutine.dataDownloadLambda

@HiltWorker
class DataDownloadWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    val manifestRepository: ManifestRepository
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = coroutineScope {
        return@coroutineScope dataDownloadLambda(coroutineWorker = this@DataDownloadWorker)
    }

    companion object {

        /**
         * Creates [Data] to be used as input for [DataDownloadWorker].
         *
         * @param environmentLabel The environment label
         * @param network The network, stored as JSON
         */
        fun createInputData(environmentLabel: String, network: Network, channelId: String?, dataVersion: Int?, reasonName: String, reasonId: String, showUpdatePrompt: Boolean, useZst: Boolean, syncWhenComplete: Boolean): Data {
            // These key names must match the ones read when the job runs. channelId and
            // dataVersion may be null.
            return workDataOf(
                "environment_label" to environmentLabel,
                "network" to jacksonObjectMapper().writeValueAsString(network),
                "channel_id" to channelId,
                "data_version" to dataVersion,
                "reason" to reasonName,
                "reason_id" to reasonId,
                "show_update_prompt" to showUpdatePrompt,
                "use_zst" to useZst,
                "sync_when_complete" to syncWhenComplete
            )
        }
    }
}
