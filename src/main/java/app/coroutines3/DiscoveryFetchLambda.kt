/*
 * Wraps one Discover data request as a suspending no-argument function. The discovery URL, page
 * and zip captured at construction are sent only when the function is invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines3

import com.prinelio.core.data.repository.EnvironmentRepository
import com.prinelio.core.model.db.environment.Environment

import com.prinelio.core.model.remote.api.discovery.DiscoverDataResult

/**
 * Fetches the Discover data from the server.
 */
class DiscoveryFetchLambda(private val repository: EnvironmentRepository, private val accessToken: String,
    private val environment: Environment, private val page: Int, private val zip: String) : suspend () -> DiscoverDataResult? {

    /**
     * Fetches the API service on each call, sends the token as a Bearer value, and passes null as
     * the last argument. The declared result type allows null.
     */
    override suspend fun invoke() = repository.apiService.get().getDiscoverData("Bearer $accessToken",
            environment.discoveryUrl, page, zip, null)

}
