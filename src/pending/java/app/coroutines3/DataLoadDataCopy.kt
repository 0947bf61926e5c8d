/*
 * Returns a copy of the data with param5, param6 and param7 set to null.
 */
package app.coroutines3

import com.prinelio.core.model.store.DataLoadData

class DataLoadDataCopy {
    operator fun invoke(data: DataLoadData) = data.copy(param5 = null, param6 = null, param7 = null)
}
