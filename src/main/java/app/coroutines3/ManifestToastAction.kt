/*
 * Shows a short toast with the manifest_corrupted string, using the repository's context.
 */
package app.coroutines3

import com.prinelio.core.R
import android.widget.Toast

import com.prinelio.core.data.repository.ManifestRepository

class ManifestToastAction(
    private val repository: ManifestRepository,
) {
    suspend operator fun invoke() {
        Toast.makeText(repository.context, R.string.manifest_corrupted, Toast.LENGTH_SHORT).show()
    }
}
