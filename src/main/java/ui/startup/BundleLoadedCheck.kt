package ui.startup

import com.prinelio.core.model.local.data.DataLoadStatus

/**
 * Reports whether the manifestValidity status of the data load status has been set.
 */
class BundleLoadedCheck : suspend (DataLoadStatus) -> Boolean {
    override suspend fun invoke(status: DataLoadStatus): Boolean {
        // A false manifestValidity also completes the check; callers must read the value.
        return status.manifestValidity != null
    }
}
