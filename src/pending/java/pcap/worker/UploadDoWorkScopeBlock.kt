/*
 * Uploads a registered pcap file as a WorkManager step and maps the API response to a WorkManager
 * Result. It reads the Pcap JSON, id and file path from the worker input and calls uploadPcap. On
 * success it sends a notification carrying a deep link to the pcap and logs the pcap as
 * pretty-printed JSON on the device. A server error retries, and a general error notifies and
 * fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package pcap.worker

import androidx.work.ListenableWorker.Result
import com.prinelio.core.R
import com.prinelio.core.data.networking.ApiResponse
import com.prinelio.core.data.worker.pcap.PcapUploadWorker
import com.prinelio.core.model.remote.api.pcap.Pcap
import com.prinelio.core.platform.GZLog
import com.prinelio.core.util.JsonUtil
import java.io.File
import kotlinx.serialization.json.Json

class UploadDoWorkScopeBlock(private val worker: PcapUploadWorker) {
    suspend operator fun invoke(): Result {
        GZLog.External.d("Attempting to upload pcap via workManager", null)
        val pcapJson = worker.inputData.getString("pcapJson")
        // -1 marks an absent id, so a stored id of -1 is also rejected by the check below.
        val pcapId = worker.inputData.getInt("pcapId", -1)
        val pcapFilePath = worker.inputData.getString("pcapFilePath")
        // If any one of the three inputs is missing, the work fails without retrying.
        if (pcapJson == null || pcapId == -1 || pcapFilePath == null) return Result.failure()

        return try {
            val pcap = JsonUtil.instance().decode(pcapJson, Pcap.serializer())
            val pcapFile = File(pcapFilePath)
            when (val response = worker.uploadPcap(pcapId, pcapFile)) {
                is ApiResponse.Success -> {
                    val scheme = worker.applicationContext.getString(R.string.deep_link_scheme)
                    // For example, id 12, network "lab" and site 5 give
                    // "pcaps/12?network=lab&mapSiteId=5". The id and site come from the decoded
                    // JSON, not from the pcapId input.
                    val routePath = "pcaps/${pcap.id}?network=${pcap.network}&mapSiteId=${pcap.site}"
                    val deeplink = "$scheme://open/$routePath"
                    worker.messagingManager.sendNotification("Pcap Upload", "Pcap upload successful - Pcap Id: $pcapId", deeplink = deeplink)
                    // A new Json instance with prettyPrint is built on each success, used only for
                    // this log line.
                    GZLog.OnDevice.i("Pcap:\n" + Json { prettyPrint = true }.encodeToString(Pcap.serializer(), pcap))

                    Result.success()
                }

                is ApiResponse.Error.ServerError -> Result.retry()
                is ApiResponse.Error.GeneralError -> {
                    // The server's message becomes the notification body before the work fails for
                    // good.
                    worker.messagingManager.sendNotification("Pcap Upload Error", response.message)
                    Result.failure()
                }
            }
        } catch (exception: Exception) {
            // Any exception, including malformed pcapJson, is logged and ends in failure.
            GZLog.External.errorThrowable(exception)
            Result.failure()
        }
    }
}
