/*
 * Returns a copy of PushRegistrationData with its first property set to the captured Boolean,
 * while other properties keep their values.
 */
package app.coroutines3

import com.prinelio.core.model.store.PushRegistrationData

internal class PushRegistrationCopyLambda(
    @JvmField val `$enabled`: Boolean,
) : suspend (PushRegistrationData) -> PushRegistrationData {
    override suspend fun invoke(
        data: PushRegistrationData,
    ): PushRegistrationData = data.copy(`$enabled`)
}
