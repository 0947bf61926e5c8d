/*
 * Builds a deferred suspend call for discovery data. When the call runs, it gets the API service
 * and URL provider from the repository. It builds the discovery URL for the environment and passes
 * appId, version and export through.
 */
package app.coroutines3

import com.prinelio.core.data.repository.ManifestRepository
import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.model.remote.api.discovery.DiscoverDataResult

/**
 * A null additionalLanguage is sent as "latest"; otherwise it is sent as its decimal string, so 3
 * becomes "3".
 */
internal fun discoverDataCall(
    export: String?,
    repository: ManifestRepository,
    appId: String,
    env: Environment,
    version: Int,
    additionalLanguage: Int?
): suspend () -> DiscoverDataResult? =
    {
        // Without an export name the default discovery path is requested
        val pathSuffix = if (export == null) "/default" else ""
        val apiService = repository.apiService.get()
        val urlProvider = repository.urlProvider.get()
        val discoveryUrl = urlProvider.getDiscoveryUrl(env) + pathSuffix
        apiService.getDiscoverData(
            appId,
            discoveryUrl,
            version,
            export,
            additionalLanguage?.toString() ?: "latest"
        )
    }
