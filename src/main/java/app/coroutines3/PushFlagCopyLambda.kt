package app.coroutines3

import com.prinelio.core.model.store.PushRegistrationData

/**
 * Sets the second property to true unconditionally, so repeated calls leave the same result.
 */
internal class PushFlagCopyLambda : suspend (PushRegistrationData) -> PushRegistrationData {
    // Sets only the second property; the first keeps its current value.
    override suspend fun invoke(
        data: PushRegistrationData,
    ): PushRegistrationData = data.copy(data.component1(), true)
}
