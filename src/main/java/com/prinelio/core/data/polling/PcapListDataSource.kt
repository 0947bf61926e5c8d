/*
 * Caches the uploaded pcaps for each account id under the ClearDataImmediately policy. The URL
 * combines the active environment's pcap URL with the current network name, so refresh sees a
 * change when either part changes. updatePcaps fetches one account's list through a Ktor request
 * and merges it into the shared map.
 */
package com.prinelio.core.data.polling

import androidx.compose.runtime.internal.StabilityInferred
import com.prinelio.core.data.networking.ApiResponse
import com.prinelio.core.data.networking.RestClient
import com.prinelio.core.data.networking.ktorApiCallSimple
import com.prinelio.core.data.repository.EnvironmentDataStash
import com.prinelio.core.data.repository.EnvironmentRepository
import com.prinelio.core.model.remote.api.pcap.Pcap
import polling.coroutines.PcapListRequestLambda
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Singleton
@StabilityInferred(parameters = 0)
class PcapListDataSource(
    applicationScope: CoroutineScope,
    private val environmentRepository: EnvironmentRepository,
    private val environmentDataStash: EnvironmentDataStash,
    val restClient: RestClient,
) : NetworkDataSource<Map<Int, List<Pcap>>>(applicationScope, InactivityOperation.ClearDataImmediately) {
    override suspend fun getUrl(): String? {
        // With no active environment the URL is null, and refresh takes its null-URL path.
        val activeEnvironment = environmentRepository.findActiveEnvironment() ?: return null
        return "${activeEnvironment.pcapUrl}/${environmentDataStash.network.name}"
    }

    override fun defaultValue(): Map<Int, List<Pcap>> = emptyMap()

    suspend fun getPcapsForSite(
        accountId: Int,
        forceRefresh: Boolean,
    ): List<Pcap>? {
        val response =
            ktorApiCallSimple<List<Pcap>> {
                PcapListRequestLambda(this, accountId, forceRefresh).run()
            }
        // Any response other than ApiResponse.Success becomes null, so errors are not thrown from
        // here.
        return (response as? ApiResponse.Success<List<Pcap>>)?.value
    }

    suspend fun updatePcaps(
        accountId: Int,
        forceRefresh: Boolean,
    ) {
        // Both a missing environment and a failed fetch give an empty list, which then replaces
        // that account's entry. Only pcaps with uploaded set are kept.
        val pcapList =
            environmentRepository.findActiveEnvironment()?.let {
                getPcapsForSite(accountId, forceRefresh)?.filter { it.uploaded } ?: emptyList()
            } ?: emptyList()
        // Adds the uploaded pcaps under the given id when the inactivity policy allows it
        while (true) {
            val currentState = state.value
            val newValue =
                when (inactivityOperation) {
                    is InactivityOperation.ClearDataImmediately -> {
                        if (forceUpdate) {
                            (currentState ?: emptyMap()) + (accountId to pcapList)
                        } else {
                            currentState
                        }
                    }

                    is InactivityOperation.NoOp -> {
                        (currentState ?: emptyMap()) + mapOf(accountId to pcapList)
                    }

                    is InactivityOperation.UnloadAfterInactivity -> {
                        if (forceUpdate || hasObservers) {
                            (currentState ?: emptyMap()) + mapOf(accountId to pcapList)
                        } else {
                            currentState
                        }
                    }
                }
            if (_state.compareAndSet(currentState, newValue)) {
                break
            }
        }
    }
}
