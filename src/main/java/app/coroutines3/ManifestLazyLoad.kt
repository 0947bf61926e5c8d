/*
 * Loads the file's manifest data through the room repository that the dagger Lazy yields, using
 * the source info's language, as a suspend function of a coroutine scope that returns the
 * LoadDataResult.
 */
package app.coroutines3

import com.prinelio.core.data.repository.BaseRoomRepository
import com.prinelio.core.model.local.data.ManifestSourceInfo
import com.prinelio.core.model.remote.cm.manifest.CMManifest
import dagger.Lazy
import com.prinelio.core.model.local.data.LoadDataResult
import java.io.File
import kotlinx.coroutines.CoroutineScope

class ManifestLazyLoad(
    private val lazyRepository: Lazy<out BaseRoomRepository<*>>,
    private val file: File,
    private val manifest: CMManifest,
    private val sourceInfo: ManifestSourceInfo
) : suspend (CoroutineScope) -> LoadDataResult {
    /**
     * The Lazy's get() runs only when the load is invoked, not when this object is built.
     */
    override suspend fun invoke(scope: CoroutineScope): LoadDataResult = lazyRepository.get()
        .loadData(file, manifest, sourceInfo.language)
}
