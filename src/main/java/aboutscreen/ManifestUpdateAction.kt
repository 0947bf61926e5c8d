@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package aboutscreen

import com.prinelio.core.model.local.data.DownloadReason
import com.prinelio.core.ui.about.AboutViewModel
import kotlinx.coroutines.CoroutineScope

/** Requests a manual manifest check through the view model's manifest repository. */
fun ManifestUpdateAction(viewModel: AboutViewModel): suspend CoroutineScope.() -> Unit = {
    with(viewModel) {
        // A manual check is forced and clears existing data, so it runs even when a recent check
        // exists.
        manifestRepository.get().checkForNewManifest(DownloadReason.MANUAL, forceDownload = true, reloadData = true)
    }
}
