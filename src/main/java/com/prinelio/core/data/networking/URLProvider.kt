package com.prinelio.core.data.networking

import com.prinelio.core.data.networking.URLProviderInterface
import com.prinelio.core.data.repository.EnvironmentDataStash
import com.prinelio.core.data.repository.EnvironmentRepository
import com.prinelio.core.model.db.environment.Environment
import javax.inject.Singleton

@Singleton
class URLProvider(
    private val environmentDataStash: EnvironmentDataStash,
    private val environmentRepository: EnvironmentRepository
): URLProviderInterface {

    /**
     * The given environment, or the active one when none is given.
     */
    private suspend fun environmentOrActive(environment: Environment?): Environment? =
        environment ?: environmentRepository.findActiveEnvironment()

    /**
     * Resolves the data URL for the given environment, or the active one when none is given.
     */
    override suspend fun resolveUrl(environment: Environment?): String? =
        getAppDataUrl(environment)

    /**
     * Base URL of the app data API; falls back to the stored data URL of the active environment.
     */
    suspend fun getAppDataUrl(environment: Environment?): String? =
        environmentOrActive(environment)?.dataUrl ?: environmentDataStash.environmentDataUrl

    suspend fun getDiscoveryUrl(environment: Environment?): String? =
        environmentOrActive(environment)?.discoveryUrl

    /** Care (MelreTra) endpoint of the active environment. */
    suspend fun getCareUrl(): String? = environmentOrActive(null)?.melreTraUrl

    /** Wait-time feed of the active environment; null when it has none. */
    suspend fun getWaitTimesUrl(): String? = environmentOrActive(null)?.waitTimeFeedUrl

    /** Version list of the active environment. */
    suspend fun getVersionUrl(): String? = environmentOrActive(null)?.versionUrl

    /** Banner message feed of the active environment; null when it has none. */
    suspend fun getBannerUrl(): String? = environmentOrActive(null)?.bannerUrl
}
