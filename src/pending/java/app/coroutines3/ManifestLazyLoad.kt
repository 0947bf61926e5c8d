package app.coroutines3

import com.prinelio.core.data.repository.BaseRoomRepository
import com.prinelio.core.model.local.data.ManifestSourceInfo
import com.prinelio.core.model.remote.cm.manifest.CMManifest
import dagger.Lazy
import java.io.File

class ManifestLazyLoad(
    private val lazyRepository: Lazy<out BaseRoomRepository<*>>,
    private val file: File,
    private val manifest: CMManifest,
    private val sourceInfo: ManifestSourceInfo
) {
    /**
     * The repository is resolved only when invoked, so it is never built if this load never runs.
     */
    suspend operator fun invoke() = lazyRepository.get()
        .loadData(file, manifest, sourceInfo.language)
}
