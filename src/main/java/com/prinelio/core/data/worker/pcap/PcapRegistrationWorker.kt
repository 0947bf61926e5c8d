/*
 * Registers a pending capture with the server as a WorkManager job. doWork reads the capture from
 * PcapsRepository and hands it to registerPcap, which posts it through SafeApiCall on the IO
 * dispatcher for the active environment. On success, the returned server id and output filename
 * are stored against the local capture id. The worker then subscribes to a messaging topic named
 * by that filename, and the callback it passes updates the in-progress registration and
 * disconnects. The stop flag is checked before and after the network call, and any stop or
 * non-success response ends in failure.
 */
package com.prinelio.core.data.worker.pcap

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.prinelio.core.data.networking.ApiResponse
import com.prinelio.core.data.networking.SafeApiCall
import com.prinelio.core.data.networking.navis.NavisApiService
import com.prinelio.core.data.repository.EnvironmentRepository
import com.prinelio.core.data.repository.PcapsRepository
import com.prinelio.core.model.remote.api.pcap.NewPcap
import com.prinelio.core.model.remote.api.pcap.NewPcapResponse
import com.prinelio.core.platform.ConnectFirebaseMessagingManager
import com.prinelio.core.platform.GZLog
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.network.PostPcapLambda
import app.network.ReadPcapResponseLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

@HiltWorker
class PcapRegistrationWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val navisApiService: NavisApiService,
    private val environmentRepository: EnvironmentRepository,
    internal val pcapsRepository: PcapsRepository,
    internal val messagingManager: ConnectFirebaseMessagingManager,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = coroutineScope {
        if (!isStopped) {
            val pcap = pcapsRepository.getPcap()
            // A stop or an empty repository ends the job with failure before any network request
            // is made, and WorkManager does not retry a failure result.
            if (this@PcapRegistrationWorker.isStopped || pcap == null) return@coroutineScope Result.failure()

            val createPcapResult = registerPcap(pcap)

            // The stop flag is rechecked after the network call, so a cancelled job never writes
            // server ids into the repository.
            if (this@PcapRegistrationWorker.isStopped) {
                return@coroutineScope Result.failure()
            } else {
                if (createPcapResult is ApiResponse.Success) {
                    pcapsRepository.updatePcapServerId(pcap.capturedId, createPcapResult.value.mobileCaptureId)
                    pcapsRepository.updatePcapFilename(pcap.capturedId, createPcapResult.value.outputfile)
                    // The active environment is looked up again here, separately from
                    // registerPcap, and the callback captures it; if it is null, the callback only
                    // disconnects.
                    val environment = environmentRepository.findActiveEnvironment()
                    messagingManager.connectToTopic(createPcapResult.value.outputfile) { _ ->
                        if (environment != null) {
                            pcapsRepository.updateInProgressPcapRegistration(environment)
                        }
                        messagingManager.disconnect()
                    }

                    // Success is returned as soon as the subscription is requested, without
                    // waiting for the topic callback to run.
                    return@coroutineScope Result.success()
                }
            }
        }

        Result.failure()
    }

    internal suspend fun registerPcap(pcap: NewPcap): ApiResponse<NewPcapResponse> {
        GZLog.External.debug("Creating Pcap entry - ${pcap.name}", null)
        val environment = environmentRepository.findActiveEnvironment()
        // With no active environment, no request is built and a GeneralError is returned, so
        // doWork falls through to failure.
        return environment?.let {
            val postPcapRequest = PostPcapLambda(navisApiService, it, pcap)
            val postPcapResponseParser = ReadPcapResponseLambda()

            val postPcapRequestResponse = withContext(Dispatchers.IO) {
                SafeApiCall(postPcapRequest, postPcapResponseParser)
            }

            postPcapRequestResponse
        } ?: ApiResponse.Error.GeneralError(message = "Error registering Pcap - No active Environment")
    }

    companion object
}
