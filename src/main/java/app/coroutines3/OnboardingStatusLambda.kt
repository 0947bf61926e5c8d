/*
 * Refreshes an OnboardingData from the repository's context by recomputing three of its
 * properties: parseMajorVersion applied to getVersionName, then the location and notification
 * permission checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines3

import com.prinelio.core.data.repository.OnboardingRepository
import com.prinelio.core.model.store.OnboardingData
import com.prinelio.core.util.extensions.getVersionName
import com.prinelio.core.util.extensions.parseMajorVersion
import com.prinelio.core.util.hasLocationPermission
import com.prinelio.core.util.hasNotificationPermission

internal class OnboardingStatusLambda(
    @JvmField val `$repository`: OnboardingRepository,
) : suspend (OnboardingData) -> OnboardingData {
    override suspend fun invoke(
        data: OnboardingData,
    ): OnboardingData {
        val context = `$repository`.context
        // Positional arguments fill the first three copy parameters in that order, and any later
        // properties keep their current values.
        return data.copy(context.parseMajorVersion(context.getVersionName()), hasLocationPermission(`$repository`.context), hasNotificationPermission(`$repository`.context))
    }
}
