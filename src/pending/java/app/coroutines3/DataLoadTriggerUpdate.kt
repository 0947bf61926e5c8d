/*
 * Copies data-load data with its trigger replaced, leaving all other fields unchanged.
 */
package app.coroutines3

import com.prinelio.core.model.local.data.DataDownloadTrigger
import com.prinelio.core.model.store.DataLoadData

class DataLoadTriggerUpdate(val trigger: DataDownloadTrigger) {
    fun run(data: DataLoadData): DataLoadData = data.copy(
        trigger = trigger
    )
}
