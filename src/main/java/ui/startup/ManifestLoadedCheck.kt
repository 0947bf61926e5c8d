package ui.startup

import com.prinelio.core.model.local.data.DataLoadStatus

/**
 * Reports whether the colorValidity status of the data load status has been set.
 * Used in the startup flow while waiting on the manifest data load status.
 */
class ManifestLoadedCheck : suspend (DataLoadStatus) -> Boolean {
    override suspend fun invoke(status: DataLoadStatus): Boolean {
        // Only presence counts: a false colorValidity also ends the wait.
        return status.colorValidity != null
    }
}
