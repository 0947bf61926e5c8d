/*
 * Builds a deferred suspend call that fetches the app's manifest from the discovered manifestUrl.
 */
package app.coroutines3

import com.prinelio.core.data.repository.ManifestRepository
import com.prinelio.core.model.remote.api.discovery.PublishedData
import com.prinelio.core.model.remote.cm.manifest.CMManifest

internal fun fetchManifestCall(
    repository: ManifestRepository,
    appId: String,
    discoverData: PublishedData,
): suspend () -> CMManifest {
    return {
        // The API service is taken from the repository when the call runs, not when it is built.
        val apiService = repository.apiService.get()
        apiService.getManifest(appId, discoverData.manifestUrl)
    }
}
