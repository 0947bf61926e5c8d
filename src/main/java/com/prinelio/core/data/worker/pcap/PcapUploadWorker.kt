/*
 * Uploads a capture file's contents for a capture id the server has already assigned. doWork takes
 * the filename and capture id from inputData and resolves the file inside the app's files
 * directory. uploadPcap reads the whole file as text in the default charset, appends '#' and the
 * id, and sends it through SafeApiCall on the IO dispatcher for the active environment. The local
 * file is deleted only after a successful response, after which doWork disconnects the messaging
 * manager and reports success. A missing filename, id or file, a stop, or any other response gives
 * failure.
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
import com.prinelio.core.platform.ConnectFirebaseMessagingManager
import com.prinelio.core.platform.GZLog
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.network.ApiSuccessLambda
import app.network.PcapDataRequest
import java.io.File
import java.io.FileNotFoundException
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

@HiltWorker
class PcapUploadWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val navisApiService: NavisApiService,
    private val environmentRepository: EnvironmentRepository,
    internal val messagingManager: ConnectFirebaseMessagingManager
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork() = coroutineScope {
        if (!isStopped) {
            inputData.getString(UPLOAD_FILENAME_KEY)?.let { uploadFilename ->
                val directory = applicationContext.filesDir
                val pcapResponseFile = File(directory, uploadFilename)
                // The default of -1 stands for an absent key and is treated as missing input on
                // the next line.
                val pcapCaptureId = inputData.getInt(NAVIS_CAPTURE_ID_KEY, -1)

                // A missing id or file fails fast, before the environment lookup or any network
                // call; a missing filename skips the let block and reaches the final failure.
                if (this@PcapUploadWorker.isStopped || pcapCaptureId == -1 || !pcapResponseFile.exists()) return@coroutineScope Result.failure()

                val uploadResult = uploadPcap(pcapCaptureId, pcapResponseFile)

                // A stop noticed after the upload returns failure and skips the disconnect below.
                if (this@PcapUploadWorker.isStopped) {
                    return@coroutineScope Result.failure()
                } else {
                    if (uploadResult is ApiResponse.Success<*>) {
                        messagingManager.disconnect()
                        return@coroutineScope Result.success()
                    }
                }
            }
        }

        Result.failure()
    }

    @Throws(FileNotFoundException::class)
    internal suspend fun uploadPcap(pcapId: Int, file: File): ApiResponse<Any> {
        val environment = environmentRepository.findActiveEnvironment()
        return environment?.let {
            // The entire file is loaded into memory as one string, so memory use grows with the
            // capture size.
            val pcapData = String(file.readBytes(), Charset.defaultCharset())
            // The capture id is appended to the file contents after a '#' separator
            val pcapDataRequest = PcapDataRequest(navisApiService, it, pcapId, "$pcapData#$pcapId")
            val pcapResponseParser = ApiSuccessLambda()

            val pcapRequestResponse = withContext(Dispatchers.IO) {
                SafeApiCall(pcapDataRequest, pcapResponseParser)
            }

            if (pcapRequestResponse is ApiResponse.Success<*>) {
                GZLog.External.debug("Upload PCAP data completed", null)
                // The file is removed only on Success, so a failed upload keeps it on disk. The
                // boolean returned by delete is ignored, so a failed delete still reports success.
                file.delete()
            }

            pcapRequestResponse
       } ?: ApiResponse.Error.GeneralError(message = "Error uploading Pcap - No active Environment")
    }

    companion object {
        /** Input key of the name the capture file is uploaded under. */
        const val UPLOAD_FILENAME_KEY = "upload_filename"

        /** Input key of the capture id the server gave the registration. */
        const val NAVIS_CAPTURE_ID_KEY = "navis_capture_id"
    }
}
