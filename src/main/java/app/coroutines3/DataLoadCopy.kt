/*
 * Builds a suspend transform that copies the data with pendingManifestVersion cleared.
 */
package app.coroutines3

import com.prinelio.core.model.store.DataLoadData

internal fun dataLoadCopy(): suspend (DataLoadData) -> DataLoadData = {
    it.copy(pendingManifestVersion = null)
}
