/*
 * Returns a copy of DataLoadData with lastUpdated cleared to null.
 */
package app.coroutines3

import com.prinelio.core.model.store.DataLoadData

internal class DataLoadReset() {
    operator fun invoke(value: DataLoadData): DataLoadData {
        return value.copy(
            lastUpdated = null,
        )
    }
}
