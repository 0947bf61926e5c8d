/*
 * Copies data-load data, recording the given source and the current system time as its date.
 */
package app.coroutines3

import com.prinelio.core.model.store.DataLoadData
import kotlinx.datetime.Clock

class DataLoadTimestampUpdate(val source: String) {
    fun run(data: DataLoadData): DataLoadData {
        return data.copy(
            source = source,
            date = Clock.System.now(),
        )
    }
}
