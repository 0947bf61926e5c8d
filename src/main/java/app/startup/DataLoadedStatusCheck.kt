/*
 * Reports a data load status as finished once manifestValidity is non-null.
 */
package app.startup

import com.prinelio.core.model.local.data.DataLoadStatus

internal suspend fun DataLoadedStatusCheck(it: DataLoadStatus) =
    it.manifestValidity != null
