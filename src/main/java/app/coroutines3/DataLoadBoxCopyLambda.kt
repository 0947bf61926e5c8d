package app.coroutines3

import com.prinelio.core.model.store.DataLoadData

/**
 * Creates a data load record whose sixth property is always 84, whatever it held before.
 */
internal class DataLoadBoxCopyLambda : suspend (DataLoadData) -> DataLoadData {
    // Sets only the sixth property; all others keep their current values.
    override suspend fun invoke(
        data: DataLoadData,
    ): DataLoadData = data.copy(
        data.component1(),
        data.component2(),
        data.component3(),
        data.component4(),
        data.component5(),
        84,
    )
}
