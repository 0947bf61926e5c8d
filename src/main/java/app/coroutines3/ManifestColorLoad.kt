/*
 * Runs the color repository's loadData on the given file and manifest, using the source info's
 * language, as a suspend function of a coroutine scope that returns the LoadDataResult.
 */
package app.coroutines3

import com.prinelio.core.data.repository.ManifestRepository
import com.prinelio.core.model.local.data.ManifestSourceInfo
import com.prinelio.core.model.remote.cm.manifest.CMManifest
import com.prinelio.core.model.local.data.LoadDataResult
import java.io.File
import kotlinx.coroutines.CoroutineScope

class ManifestColorLoad(
    private val manifestRepository: ManifestRepository,
    private val file: File,
    private val manifest: CMManifest,
    private val sourceInfo: ManifestSourceInfo
) : suspend (CoroutineScope) -> LoadDataResult {
    override suspend fun invoke(scope: CoroutineScope): LoadDataResult = manifestRepository.colorRepository.get()
        .loadData(file, manifest, sourceInfo.language)
}
