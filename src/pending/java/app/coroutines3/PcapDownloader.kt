/*
 * Makes sure a pcap file exists in the repository's pcaps directory, and refreshes the pcap data
 * store once it does. A file already on disk skips the network. Otherwise the current environment
 * drives a fetch on the IO dispatcher, and the response is written into the file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines3

import app.network.FetchPcapDataLambda
import app.network.WriteResponseToFileLambda
import com.prinelio.core.data.networking.ApiResponse
import com.prinelio.core.data.networking.SafeApiCall
import com.prinelio.core.data.repository.PcapsRepository
import com.prinelio.core.model.remote.api.pcap.Pcap
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PcapDownloader(private val repository: PcapsRepository, private val pcap: Pcap) {

    /** Ensures the pcap file is stored locally; returns whether it is available. */
    suspend fun download(): Boolean {
        val pcapFile = File(PcapsRepository.buildPcapPath(repository.pcapsDir.absolutePath, pcap.fileName))
        return if (pcapFile.exists()) {
            repository.pcapDataStore.refresh(PcapRefreshLambda(repository, pcap))
            true
        } else {
            // Creates the directory before the response is written into it.
            repository.pcapsDir.mkdirs()

            // With no current environment, nothing is fetched and the result is false.
            repository.environmentRepository.getCurrentEnvironment()?.let {
                val networkCall = withContext(
                    Dispatchers.IO,
                    SafeApiCall(
                        FetchPcapDataLambda(repository.navisApiService, it, pcap.id),
                        WriteResponseToFileLambda(pcapFile)
                    )
                )
                // Any response other than Success counts as a failure and leaves the store without
                // a refresh.
                val success = networkCall is ApiResponse.Success
                if (success) {
                    repository.pcapDataStore.refresh(PcapRefreshLambda(repository, pcap))
                }
                success
            } ?: false
        }
    }

}
