/*
 * Loads a downloaded manifest into the local database by running one color load and thirteen
 * lazily fetched repository loads at the same time in the given scope, then awaiting all of them.
 * Only when every result is Success does it activate the manifest, clear cached map markers,
 * refresh favorites on the IO dispatcher and record the saved database version. Otherwise it
 * returns a single Failure that joins the failure reasons.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines3

import com.prinelio.core.data.repository.ManifestRepository
import com.prinelio.core.model.local.data.LoadDataResult
import com.prinelio.core.model.local.data.ManifestSourceInfo
import com.prinelio.core.model.remote.cm.manifest.CMManifest
import com.prinelio.core.platform.GZLog
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ManifestLoadLambda(
    val repository: ManifestRepository,
    val file: File,
    val manifest: CMManifest,
    val sourceInfo: ManifestSourceInfo
) : suspend (CoroutineScope) -> LoadDataResult {
    override suspend fun invoke(scope: CoroutineScope): LoadDataResult {
        GZLog.External.debug("Loading manifest data into Room from ${file.absolutePath}", null)

        // The color load starts before the repository loads so it runs alongside them; each async
        // begins at once, so awaiting later does not run the work one after another.
        val colorDeferred = scope.async(block = ManifestColorLoad(repository, file, manifest, sourceInfo))

        val lazyDeferredList = listOf(
            repository.careRepository,
            repository.configRepository,
            repository.curatedPlacesRepository,
            repository.dashboardRepository,
            repository.environmentRepository,
            repository.exploreRepository,
            repository.labelRepository,
            repository.menuRepository,
            repository.navBarRepository,
            repository.optionRepository,
            repository.physicianRepository,
            repository.placeRepository,
            repository.typeAheadRepository,
        ).map { lazy ->
            scope.async(block = ManifestLazyLoad(lazy, file, manifest, sourceInfo))
        }

        // Color validity is flagged as soon as colors succeed, even if another load fails later
        // and the method then returns Failure.
        val colors = colorDeferred.await().also {
            if (it is LoadDataResult.Success) {
                GZLog.External.debug("Colors loaded into Room successfully", null)
                repository._dataLoadStatus.update { data -> data.copy(colorValidity = true) }
            }
        }
        val lazyList = lazyDeferredList.map { it.await() }
        val results = (listOf(colors) + lazyList)

        // Example: if two of the fourteen results are Failures with reason logs A and B, the
        // returned Failure holds A and B joined by a newline.
        if (results.any { it !is LoadDataResult.Success }) {
            GZLog.External.errorExternal("Failed to load manifest data into Room")
            results.filterIsInstance<LoadDataResult.Failure>()
                .joinToString("\n", transform = LoadDataResult.Failure::reasonLog)
                .also { GZLog.External.errorExternal(it) }
                .let { return LoadDataResult.Failure(it) }
        }

        // Activation runs only after the check above passes, so this method never activates a
        // partly loaded manifest.
        repository.environmentRepository.get().activateManifest(file, manifest, sourceInfo)
        GZLog.External.debug("All manifest data loaded into Room successfully", null)

        repository.mapMarkerManager.get().markerCache.clear()

        val favoritesRepository = repository.favoritesRepository.get()
        withContext(kotlinx.coroutines.Dispatchers.IO) {
            favoritesRepository.refreshFavorites()
        }

        val dataLoadRepository = repository.dataLoadRepository.get()
        GZLog.OnDevice.debug("setSavedDatabaseVersion 84", null)
        // Stores the fixed value 84, which is also written in the log line above; change both
        // together.
        dataLoadRepository.dataStore.updateData { it.copy(savedDatabaseVersion = 84) }

        GZLog.External.info("Active manifest source: ${sourceInfo.sourceVersionString}")
        return LoadDataResult.Success
    }
}
