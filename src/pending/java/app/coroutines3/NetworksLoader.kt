@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines3

import com.prinelio.core.data.networking.runOnIoScheduler
import com.prinelio.core.data.repository.EnvironmentRepository
import com.prinelio.core.model.remote.api.environment.Network
import com.prinelio.core.platform.GZLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Loads the sorted networks of the environment that belongs to the given access token.
 * Returns an empty list when there is no such environment or the request fails.
 */
class NetworksLoader(private val repository: EnvironmentRepository, private val accessToken: String) : suspend (CoroutineScope) -> List<Network> {

    override suspend fun invoke(scope: CoroutineScope): List<Network> {

        // Fetch the environment for the access token
        val envEntity = repository.findEnvironment(accessToken) ?: return emptyList()

        // Token refresh and fetch failures are logged and give an empty list, the same result as a
        // missing environment.
        return try {
            // Get an access token for the current network
            val network = repository.environmentDataStash.networkId
            // The fetch below uses this refreshed token; the caller's token only serves to look up
            // the environment.
            val newAccessToken = repository.updateEnvironmentAccessToken(envEntity, network)

            // Fetch the networks from the API server
            runOnIoScheduler(Dispatchers.IO, NetworkFetchLambda(repository, newAccessToken, envEntity))
                    .getOrThrow()
                    .sortedBy { it.name }
        } catch (e: Exception) {
            GZLog.Log.errorThrowable(GZLog.External, e)
            emptyList()
        }
    }
}
