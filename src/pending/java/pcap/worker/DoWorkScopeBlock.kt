/*
 * Registers a new pcap with the server as a WorkManager step, returning a Result that decides what
 * WorkManager does next. It decodes the NewPcap JSON from the worker input and confirms the
 * capture file is present under the repository's pcaps directory. Only then does it call
 * registerPcap. On success it hands the server's id, the file path and the returned Pcap onward as
 * output data.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package pcap.worker

import androidx.work.ListenableWorker.Result
import androidx.work.workDataOf
import com.prinelio.core.data.networking.ApiResponse
import com.prinelio.core.data.repository.PcapsRepository
import com.prinelio.core.data.worker.pcap.PcapRegistrationWorker
import com.prinelio.core.model.remote.api.pcap.NewPcap
import com.prinelio.core.model.remote.api.pcap.Pcap
import com.prinelio.core.platform.GZLog
import com.prinelio.core.util.JsonUtil
import java.io.File
import kotlinx.serialization.json.Json

class DoWorkScopeBlock(private val worker: PcapRegistrationWorker) {
    suspend operator fun invoke(): Result {
        GZLog.External.d("Attempting to create pcap entry via workManager", null)
        // Missing input cannot improve on a rerun, so the block fails at once rather than
        // retrying.
        val pcapJson = worker.inputData.getString("pcapJson")
            ?: return Result.failure()

        return try {
            val newPcap = JsonUtil.instance().decode(pcapJson, NewPcap.serializer())
            val pcapFilePath = PcapsRepository.buildPcapPath(worker.pcapsRepository.pcapsDir.absolutePath, newPcap.fileName)
            val pcapFile = File(pcapFilePath)
            // Checking the file before registering means no server entry is created for a capture
            // that is absent on disk.
            if (!pcapFile.exists()) {
                GZLog.External.w("$pcapFilePath not found!")
                return Result.failure()
            }
            when (val response = worker.registerPcap(newPcap)) {
                is ApiResponse.Success -> {
                    val pcapId = response.body.id
                    // These three keys are the ones UploadDoWorkScopeBlock reads. pcapJson now
                    // holds the server's Pcap rather than the NewPcap that came in.
                    val outputData = workDataOf(
                            "pcapId" to pcapId,
                            "pcapFilePath" to pcapFilePath,
                            "pcapJson" to Json.encodeToString(Pcap.serializer(), response.body)
                         )

                    Result.success(outputData)
                }

                is ApiResponse.Error.ServerError -> Result.retry()
                is ApiResponse.Error.GeneralError -> {
                    // A GeneralError is final: the user is notified and the work fails, while a
                    // ServerError above retries.
                    worker.messagingManager.sendNotification("Pcap Registration Error", response.message)
                    Result.failure()
                }
            }
        } catch (exc: Exception) {
            // Decode or I/O exceptions are logged and end in failure, not retry.
            GZLog.External.errorThrowable(exc)
            Result.failure()
        }
    }
}
