/*
 * Singleton that holds a shared flow of maps, answers three SSO config keys as strings, and loads
 * the primary color by passing itself to ColorLoader. Each dependency is a Dagger Lazy, so it is
 * created on its first get().
 */
package com.prinelio.core.platform

import com.prinelio.core.data.repository.ColorRepository
import com.prinelio.core.data.repository.ConfigRepository
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.connect.push.ColorLoader

@Singleton
class GZConnectData @Inject constructor(internal val appScope: Lazy<CoroutineScope>,
                                        internal val colorRepository: Lazy<ColorRepository>,
                                        private val configRepository: Lazy<ConfigRepository>) {

    /**
     * The default settings keep no replay, so any map emitted while no collector is subscribed is
     * lost.
     */
    internal val sharedFlow = MutableSharedFlow<Map<String, Any?>>()

    val sharedFlowWrapper = sharedFlow.asSharedFlow()

    /**
     * Unknown keys, or a null SSO config, give null; for example, an inactivity period of 900
     * returns "900".
     */
    suspend fun getSsoConfigValue(key: String): String? {
        return when (key) {
            "sso_client_id" -> configRepository.get().configSource.getSsoConfig()?.clientId
            "sso_domain" -> configRepository.get().configSource.getSsoConfig()?.domain
            "sso_inactivity_period_seconds" -> configRepository.get().configSource.getSsoConfig()?.inactivityPeriodSeconds?.toString()
            else -> null
        }
    }

    /** The brand's primary color. */
    suspend fun loadPrimaryColor(): Int = ColorLoader(this).load()
}
