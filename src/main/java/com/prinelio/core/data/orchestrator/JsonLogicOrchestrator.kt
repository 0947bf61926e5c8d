/*
 * Evaluates JsonLogic rules against a map of app state. loadAppData fetches host data on the
 * Default dispatcher and converts it to a map, evaluateRule passes that map to checkCondition, and
 * checkCondition applies the rule. Failures while loading or evaluating are logged and turn into
 * null data or a false result. A debug setting forces every condition to true. The app version is
 * parsed once from versionName, and appDataMapFlow combines the favorites, location and profile
 * flows, resolving those lazy repositories only on first access.
 */
package com.prinelio.core.data.orchestrator

import android.content.Context
import com.prinelio.core.data.repository.DebugRepository
import com.prinelio.core.data.repository.FavoritesRepository
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.UserProfileRepository
import com.prinelio.core.model.remote.jsonlogic.AppVersionData
import com.prinelio.core.platform.GZLog
import com.prinelio.core.util.extensions.getPackageInfo2
import com.prinelio.core.util.serializeToMap
import com.prinelio.core.platform.GZConnectHost
import dagger.Lazy
import io.github.jamsesso.jsonlogic.JsonLogic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class JsonLogicOrchestrator(
    val context: Context,

    val debugRepository: Lazy<DebugRepository>,
    val favoritesRepository: Lazy<FavoritesRepository>,
    val gzConnectHost: Lazy<GZConnectHost>,
    val locationRepository: Lazy<LocationRepository>,
    val userProfileRepository: Lazy<UserProfileRepository>
) {
    // Does not change throughout the application lifecycle
    internal val appVersion: AppVersionData = try {
        // Parses versionName as dot-separated integers, so "2.14" gives major 2, minor 14 and
        // patch 0, while a null versionName gives all zeros with build 0.
        context.getPackageInfo2(0L).let { pi ->
            pi.versionName?.split(".")?.map { s ->
                s.toInt()
            }?.let { info ->
                AppVersionData(
                    major = info.getOrElse(0, { 0 }),
                    minor = info.getOrElse(1, { 0 }),
                    patch = info.getOrElse(2, { 0 }),
                    build = pi.longVersionCode
                )
            }
        } ?: AppVersionData(
            major = 0,
            minor = 0,
            patch = 0,
            build = 0L
        )
    } catch (e: Exception) {
        // A part that is not a number, as in "2.1-beta", throws during parsing, and the fallback
        // keeps the build code but zeroes the version.
        GZLog.External.error(e)
        defaultVersionData(context)
    }

    // Emits the app data again whenever one of the combined sources changes
    val appDataMapFlow: Flow<Map<String, Any?>?> by lazy {
        AppDataMapFlow(
            arrayOf<Flow<*>>(
                favoritesRepository.get().favoritesDataStore.data,
                locationRepository.get().locationStateFlow,
                userProfileRepository.get().userProfileDataStore.data
            ),
            this@JsonLogicOrchestrator
        )
    }

    private val jsonLogic = JsonLogic()

    private fun defaultVersionData(context: Context): AppVersionData {
        val pi = context.getPackageInfo2(0L)

        return AppVersionData(
            major = 0,
            minor = 0,
            patch = 0,
            build = pi.longVersionCode
        )
    }

    suspend fun checkCondition(
        rule: String,
        data: Map<String, Any?>?
    ): Boolean {

        // Debug option to treat every JsonLogic condition as met
        if (debugRepository.get().readBypassVisibilityChecks())
            return true

        return try {
            // A rule whose result is not a Boolean, such as a number or a string, counts as not
            // met.
            jsonLogic.apply(rule, data) as? Boolean ?: false
        } catch (e: Exception) {
            GZLog.External.error(e)
            false
        }
    }

    suspend fun evaluateRule(rule: String): Boolean {
        val appData  = loadAppData()

        return checkCondition(rule, appData)
    }

    // Used in obtaining the JSON givenData object for the rules being evaluated.
    suspend fun loadAppData(): Map<String, Any?>? {
        return try {
            withContext(Dispatchers.Default) {
                gzConnectHost.get().getAppData()
            }
        } catch (e: Exception) {
            GZLog.External.error(e)
            null
        }?.let { hostData ->

            try {
                // The return inside let exits loadAppData with the converted map, and a failed
                // conversion falls through to null.
                return serializeToMap(hostData).apply {
                    GZLog.OnDevice.verbose("JsonLogic state = $this")
                }
            } catch (e: Exception) {
                GZLog.External.error(e)
                null
            }
        }
    }
}
