/*
 * Wraps one networks request as a suspending no-argument function, so the request runs only when
 * invoked. NetworksLoader calls it with a refreshed token.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines3

import com.prinelio.core.data.repository.EnvironmentRepository
import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.model.remote.api.environment.Network


/**
 * Fetches the networks from the environment's network URL.
 */
class NetworkFetchLambda(private val repository: EnvironmentRepository, private val accessToken: String,
    private val environment: Environment) : suspend () -> List<Network> {

    /**
     * Sends the Bearer-prefixed token to the environment's network URL. Errors propagate to the
     * caller.
     */
    override suspend fun invoke() = repository.apiService.get().getNetworks("Bearer $accessToken", environment.networkUrl)

}
