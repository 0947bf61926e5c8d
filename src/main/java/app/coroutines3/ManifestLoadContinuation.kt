/*
 * Activates a manifest by passing the stored file, the parsed manifest and the source info to the
 * environment repository, and returns whatever activateManifest produces as Any?.
 */
package app.coroutines3

import com.prinelio.core.data.repository.EnvironmentRepository
import com.prinelio.core.model.local.data.ManifestSourceInfo
import com.prinelio.core.model.remote.cm.manifest.CMManifest
import java.io.File

internal class ManifestLoadContinuation(
    private val repository: EnvironmentRepository,
    private val file: File,
    private val manifest: CMManifest,
    private val sourceInfo: ManifestSourceInfo,
) {
    suspend operator fun invoke(): Any? {
        return repository.activateManifest(this.file, this.manifest, this.sourceInfo)
    }
}
