/*
 * Builds the Segment analytics client when a write key can be decrypted from string resources,
 * after LogManagerInitializer has run. Before that, it reads the anonymous and user IDs left in
 * shared-preference files by the legacy analytics-android library and caches them on
 * AnalyticsManager. Environment, network and channel then come from the DI entry point. A
 * recovered user ID is stored as the access token; without one, the stored access token is used to
 * identify. Last, an IdOverride event carries a legacy anonymous ID, or a SegmentMigrationFail
 * event reports any diagnostics collected along the way.
 */
package com.prinelio.core.app.startup

import android.content.Context
import androidx.startup.Initializer
import com.prinelio.core.app.R
import com.prinelio.core.app.di.getEntryPoint
import com.prinelio.core.platform.GZLog
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.decryptAes
import com.segment.analytics.kotlin.android.Analytics
import com.segment.analytics.kotlin.core.Configuration
import java.io.File
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

class AnalyticsInitializer : Initializer<Unit> {
    // Await the logging initializer
    override fun dependencies() = listOf(LogManagerInitializer::class.java)

    override fun create(context: Context) {
        GZLog.Logcat.debug("Analytics", "Startup")

        // Decrypts a value from two string resources; a null result means there is no write key,
        // so no client is created.
        fun String.appEnv(): String? {
            return decryptAes(
                context.getString(R.string.ae1),
                context.getString(R.string.ae2)
            )
        }

        val writeKey = "writeKey".appEnv()
        if (writeKey != null) {
            // Read the traits left behind by the legacy analytics-android library
            val legacyTraits: JsonObject? = try {
                // The parent of filesDir is the app data directory, so this lists its shared_prefs
                // folder and keeps files with the legacy prefix. Stripping ".xml" gives the store
                // names passed to loadLegacyTraits; if the folder is missing, listFiles returns
                // null and the traits stay null.
                File(context.filesDir.parent, "shared_prefs").listFiles()?.filter { file ->
                    file.name.startsWith("analytics-android-")
                }?.map {
                    it.name.removeSuffix(".xml")
                }?.let { legacyFileNames ->
                    legacyFileNames.mapNotNull { checkStore -> AnalyticsManager.loadLegacyTraits(context, checkStore) }.apply {
                        // If two stores both yield traits, the conflict is recorded in diagnostics
                        // and singleOrNull returns null, so no legacy IDs are used; zero stores
                        // also give null.
                        if (this.size > 1) {
                            AnalyticsManager.diagnostics["error"] = "Conflicting legacy traits found. Filenames: ${legacyFileNames.joinToString()}"
                        }
                    }.singleOrNull()
                }
            } catch (e: Exception) {
                // Any failure while reading is logged and recorded under "exception", and setup
                // goes on without legacy traits.
                GZLog.External.errorThrowable(e)
                AnalyticsManager.diagnostics["exception"] = mapOf("message" to e.message)
                null
            }

            // Only JSON primitives are read, so a missing key, a nested value or a JSON null
            // leaves the cache null.
            AnalyticsManager.anonymousIdCache = (legacyTraits?.get("anonymousId") as? JsonPrimitive)?.contentOrNull
            AnalyticsManager.userIdCache = (legacyTraits?.get("userId") as? JsonPrimitive)?.contentOrNull

            // flushAt = 1 lets the queue flush as soon as it holds a single event.
            val configs: Configuration.() -> Unit = {
                trackApplicationLifecycleEvents = true
                flushAt = 1
                flushInterval = 30
            }

            AnalyticsManager.analytics = Analytics(writeKey, context, configs)
        }

        // Pass environment, network and channel on to the analytics manager
        context.getEntryPoint().let { entryPoint ->
            AnalyticsManager.environment = entryPoint.environmentLabel()
            // The network is passed on as its name string.
            AnalyticsManager.network = entryPoint.network().name
            AnalyticsManager.channel = entryPoint.channel().label

            // Restore a legacy user ID as access token, otherwise identify with the stored access token
            val userId = AnalyticsManager.userIdCache
            // When a legacy user ID was found, it is cached as the access token for the current
            // environment and network, and identify is not called here.
            if (userId != null) {
                // One time restore of legacy access token
                GZLog.External.debug("Restore legacy access token", null)
                val env = entryPoint.environmentLabel()
                val net = entryPoint.network()
                entryPoint.cacheAccessToken(env, net, userId)
            } else {
                GZLog.External.debug("Update Segment user ID to match access token", null)
                val token = entryPoint.accessToken()
                // With no stored token, identify is skipped.
                if (token != null) {
                    AnalyticsManager.identify(token)
                }
            }
        }

        val anonymousId = AnalyticsManager.anonymousIdCache
        // A legacy anonymous ID takes precedence, so diagnostics are sent only when none was
        // found.
        if (anonymousId != null) {
            AnalyticsManager.trackEvent("IdOverride", mapOf("legacyAnonymousId" to anonymousId))
        } else if (AnalyticsManager.diagnostics.isNotEmpty()) {
            // Null diagnostic values are replaced by the string "null" before being sent as event
            // properties.
            AnalyticsManager.trackEvent("SegmentMigrationFail", AnalyticsManager.diagnostics.mapValues { it.value ?: "null" })
        }
    }
}
