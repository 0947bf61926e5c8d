package app.coroutines3

import com.prinelio.core.model.store.DataLoadData

/**
 * Leaves the first four properties as they are and resets the fifth to null.
 */
internal class DataLoadCopyLambda : suspend (DataLoadData) -> DataLoadData {
    // Clears only the fifth property; all others keep their current values.
    override suspend fun invoke(
        data: DataLoadData,
    ): DataLoadData = data.copy(
        data.component1(),
        data.component2(),
        data.component3(),
        data.component4(),
        null,
    )
}
