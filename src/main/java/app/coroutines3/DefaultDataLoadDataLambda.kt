/*
 * Ignores its input and always returns a new DataLoadData built with default arguments.
 */
package app.coroutines3

import com.prinelio.core.model.store.DataLoadData

class DefaultDataLoadDataLambda : suspend (DataLoadData) -> DataLoadData {
    override suspend fun invoke(it: DataLoadData): DataLoadData {
        return DataLoadData()
    }
}
