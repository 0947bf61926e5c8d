package app.coroutines3

import com.prinelio.core.data.repository.ManifestRepository
import com.prinelio.core.model.local.data.ManifestSourceInfo
import com.prinelio.core.model.remote.cm.manifest.CMManifest
import java.io.File

class ManifestColorLoad(
    private val manifestRepository: ManifestRepository,
    private val file: File,
    private val manifest: CMManifest,
    private val sourceInfo: ManifestSourceInfo
) {
    /**
     * The color repository is resolved on each call, and the manifest data is loaded in the
     * source's language.
     */
    suspend operator fun invoke() = manifestRepository.colorRepository.get()
        .loadData(file, manifest, sourceInfo.language)
}
