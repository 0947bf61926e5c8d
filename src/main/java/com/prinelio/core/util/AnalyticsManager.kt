package com.prinelio.core.util

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.prinelio.core.platform.GZLog
import com.prinelio.ips.GZMLocation
import com.segment.analytics.kotlin.core.Analytics
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * The app's analytics front: every event is written to the app log (external visibility) and, once
 * [AnalyticsInitializer][com.prinelio.core.app.startup.AnalyticsInitializer] has set up the Segment
 * client, handed to it. Without a Segment write key the client stays unset and events reach only
 * the log.
 *
 * All members live on the companion, so Kotlin calls them as `AnalyticsManager.trackEvent(..)` and
 * Java as `AnalyticsManager.Companion.trackEvent(..)`.
 */
class AnalyticsManager {

    /**
     * Both fields below refer to this same companion object.
     */
    companion object {
        /** The companion under the names the Java callers read it by. */
        @JvmField
        val companion: Companion = this

        @JvmField
        val INSTANCE: Companion = this

        /**
         * These strings appear in the sent data, so changing one renames the event or key there.
         */
        const val EVENT_PLACE_DETAIL_VISIBLE = "PlaceDetailPanel"
        const val EVENT_PLACE_EXPLORER_VISIBLE = "PlaceExplorerPanel"
        const val KEY_PLACE_ID = "placeId"
        const val KEY_PLACE_NAME = "placeName"

        /** The Segment client; set by the analytics initializer when a write key is present. */
        lateinit var analytics: Analytics

        /** Ids read from the legacy analytics-android store, kept until the client is set up. */
        var anonymousIdCache: String? = null
        var userIdCache: String? = null

        /** Problems met while migrating the legacy store; sent once as an event. */
        val diagnostics: MutableMap<String, Any?> = LinkedHashMap()

        /** Common properties added to every event. */
        var environment: String? = null
        var network: String? = null
        var channel: String? = null
        var location: GZMLocation? = null

        /** Start of the current analytics session, in epoch milliseconds. */
        var sessionStartTime: Long = System.currentTimeMillis()
            /**
             * Only startNewSession changes this value. It is also sent as the sessionId property
             * of every event.
             */
            private set

        /** Name and properties of the last deduplicated event of this session. */
        private var lastDedupedEvent: Pair<String, Map<String, Any?>?>? = null

        /**
         * This is true only after the initializer has assigned the client. Every send checks it,
         * so events before setup reach only the log.
         */
        private val isClientReady: Boolean
            get() = ::analytics.isInitialized

        /** Begins a new session: a new start time, and deduplicated events may be sent again. */
        fun startNewSession() {
            sessionStartTime = System.currentTimeMillis()
            // Forgetting the last deduplicated event lets the first repeat in the new session
            // through.
            lastDedupedEvent = null
        }

        /** Sets the Segment user id to the given access token. */
        fun identify(userId: String) {
            // The id itself is kept out of the log line.
            GZLog.External.debug("Analytics identify", null)
            // Before the client is set, the identify call is dropped, not queued.
            if (isClientReady) analytics.identify(userId)
        }

        /** The given properties with the common ones (environment, network, channel, location) added. */
        fun withCommonProperties(properties: Map<String, Any?>?): Map<String, Any?> {
            val result = LinkedHashMap<String, Any?>()
            environment?.let { result["environment"] = it }
            network?.let { result["network"] = it }
            channel?.let { result["channel"] = it }
            // A location always adds all three ids together.
            location?.let {
                result["siteId"] = it.siteId
                result["buildingId"] = it.buildingId
                result["floorId"] = it.floorId
            }
            result["sessionId"] = sessionStartTime
            // Caller properties go in last, so a caller key such as sessionId or environment
            // overrides the common value.
            properties?.let { result.putAll(it) }
            return result
        }

        /** The given map as event parameters: string keys, in the same order. */
        fun toEventParams(params: Map<*, *>?): Map<String, Any?> {
            val result = LinkedHashMap<String, Any?>()
            // Keys are replaced by their toString form. Two keys with the same string form keep
            // the later value.
            params?.forEach { (key, value) -> result[key.toString()] = value }
            return result
        }

        fun buildEventParams(params: Map<*, *>?): Map<String, Any?> = toEventParams(params)

        fun trackEvent(eventName: String, metadata: Map<String, Any?>?) {
            val properties = withCommonProperties(metadata)
            GZLog.External.debug("Event: $eventName $properties", null)
            // Only the Segment copy is converted to JSON; the log line uses the map's own text.
            if (isClientReady) analytics.track(eventName, properties.toJsonObject())
        }

        /** [trackEvent] for callers that name the map `properties`. */
        @JvmName("trackEventWithProperties")
        fun trackEvent(eventName: String?, properties: Map<String, Any?>?) {
            // A null name is sent as an empty event name.
            trackEvent(eventName.orEmpty(), metadata = properties)
        }

        fun trackSimpleEvent(eventName: String) {
            // Even without metadata the common properties are still sent.
            trackEvent(eventName, emptyMap<String, Any?>())
        }

        fun logEvent(eventName: String, params: Map<String, Any?>?) {
            trackEvent(eventName, params)
        }

        fun track(eventName: String, params: Map<String, Any?>?) {
            trackEvent(eventName, params)
        }

        fun rememberFallbackChart(eventName: String, params: Map<String, Any?>?) {
            trackEvent(eventName, params)
        }

        /** Sends the event unless it repeats the last deduplicated event of this session. */
        fun trackDedupedEvent(eventName: String, params: Map<String, Any?>?) {
            val event = eventName to params
            // Name and params are compared by equality, so only a back-to-back repeat is skipped.
            // For example, A, B, A sends all three, while A, A sends one.
            if (event == lastDedupedEvent) return
            // The event is remembered before sending, so it counts as sent even when the client is
            // not ready.
            lastDedupedEvent = event
            trackEvent(eventName, params)
        }

        /** A screen view, sent as a screen call to Segment. */
        fun logScreenView(screenName: String, params: Map<String, Any?>?) {
            val properties = withCommonProperties(params)
            GZLog.External.debug("Screen: $screenName $properties", null)
            if (isClientReady) analytics.screen(screenName, properties.toJsonObject())
        }

        fun trackModal(name: String, params: Map<*, *>?) {
            // Params of any key type become string-keyed before sending.
            trackEvent(name, toEventParams(params))
        }

        /** [trackModal] for callers that name the parameters `modalName` and `properties`. */
        @JvmName("trackModalWithProperties")
        fun trackModal(modalName: String?, properties: Map<*, *>?) {
            trackModal(modalName.orEmpty(), params = properties)
        }

        fun logModalView(name: String, params: Map<*, *>?) {
            trackModal(name, params)
        }

        /** The modal's event again, flagged as closing. */
        fun trackModalClosed(name: String, properties: Map<String, Any?>?) {
            // Plus replaces an existing key, so a caller's own closing entry is overridden with
            // true.
            trackEvent(name, toEventParams(properties) + ("closing" to true))
        }

        /** [trackModalClosed] for maps of any key type. */
        @JvmName("trackModalClosedWithMap")
        fun trackModalClosed(name: String, properties: Map<*, *>?) {
            trackModalClosed(name, toEventParams(properties))
        }

        /** [trackModalClosed] for callers that name the parameters `modalName` and `properties`. */
        @JvmName("trackModalClosedWithProperties")
        fun trackModalClosed(modalName: String?, properties: Map<String, Any?>?) {
            trackModalClosed(modalName.orEmpty(), toEventParams(properties))
        }

        /** [trackModalClosed] for callers that name the parameters `modal` and `params`. */
        @JvmName("trackModalClosedWithParams")
        fun trackModalClosed(modal: CharSequence?, params: Map<String, Any?>?) {
            // The CharSequence is sent as its string form, and null as an empty name.
            trackModalClosed(modal?.toString().orEmpty(), toEventParams(params))
        }

        fun endEvent(name: String, params: Map<*, *>?) {
            trackModalClosed(name, toEventParams(params))
        }

        /** The user's answer to a permission prompt. */
        fun trackUserResponse(prompt: String, granted: Boolean, deniedPermanently: Boolean) {
            // The prompt itself is the event name, and both flags are always sent.
            trackEvent(prompt, mapOf("granted" to granted, "deniedPermanently" to deniedPermanently))
        }

        fun trackSearchOptionButtonClick(value: Any?, button: String) {
            // The value is sent as its string form; null stays null.
            trackEvent("SearchOptionButtonClick", mapOf("button" to button, "value" to value?.toString()))
        }

        fun trackFilterOptionSelected(filterKey: String, selectedValues: Any?, previousValues: Any?) {
            trackEvent(
                "FilterOptionSelected",
                mapOf("filter" to filterKey, "selected" to selectedValues, "previous" to previousValues),
            )
        }

        /** [trackFilterOptionSelected] for callers that name the parameters after a single option. */
        @JvmName("trackFilterOptionSelectedOption")
        fun trackFilterOptionSelected(filterName: String?, selectedOption: Any?, currentOption: Any?) {
            trackFilterOptionSelected(filterName.orEmpty(), selectedValues = selectedOption, previousValues = currentOption)
        }

        fun logFilterChange(filterKey: String, selectedValues: Any?, previousValues: Any?) {
            trackFilterOptionSelected(filterKey, selectedValues = selectedValues, previousValues = previousValues)
        }

        fun trackSortOptionSelected(sortType: Any?, previousSortType: Any?) {
            trackEvent("SortOptionSelected", mapOf("sort" to sortType?.toString(), "previous" to previousSortType?.toString()))
        }

        fun logSortChange(sortType: Any?, previousSortType: Any?) {
            trackSortOptionSelected(sortType, previousSortType)
        }

        fun trackSearchListUpdate(source: Any?, resultsCount: Int) {
            trackEvent("SearchListUpdate", mapOf("source" to source?.toString(), "resultsCount" to resultsCount))
        }

        fun trackSearchResultSelected(
            queryType: String,
            resultName: String?,
            resultId: Any?,
            resultPosition: Int,
            resultUrl: String? = null,
            isFavorite: Boolean? = null,
        ) {
            // resultUrl and isFavorite are left out when null, while resultName and resultId are
            // sent even when null.
            val params = LinkedHashMap<String, Any?>()
            params["searchType"] = queryType
            params["resultName"] = resultName
            params["resultId"] = resultId
            params["index"] = resultPosition
            resultUrl?.let { params["resultUrl"] = it }
            isFavorite?.let { params["isFavorite"] = it }
            trackEvent("SearchResultSelected", params)
        }

        /**
         * The traits JSON that the legacy analytics-android library kept in the shared preferences
         * file [storeName], or null when there is none.
         */
        fun loadLegacyTraits(context: Context, storeName: String): JsonObject? {
            // A store that does not exist reads as empty, so the function then returns null.
            val preferences = context.getSharedPreferences(storeName, Context.MODE_PRIVATE)
            // The first string entry whose key starts with traits is used. The preference map has
            // no set order, so with several such keys any one may be taken.
            val traits = preferences.all.entries
                .firstOrNull { it.key.startsWith("traits") && it.value is String }
                ?.value as? String
                ?: return null
            // Text that is not JSON, or JSON that is not an object, ends here. It is recorded
            // under parse, replacing an earlier entry, and null is returned.
            return try {
                Json.parseToJsonElement(traits).jsonObject
            } catch (e: Exception) {
                diagnostics["parse"] = mapOf("store" to storeName, "message" to e.message)
                null
            }
        }

        private fun Map<*, *>.toJsonObject(): JsonObject =
            JsonObject(entries.associate { (key, value) -> key.toString() to value.toJsonElement() })

        /**
         * Nested maps, lists and arrays are converted recursively with string keys. Any other
         * value, such as an enum, is sent as its toString text.
         */
        private fun Any?.toJsonElement(): JsonElement = when (this) {
            null -> JsonNull
            is JsonElement -> this
            is Boolean -> JsonPrimitive(this)
            is Number -> JsonPrimitive(this)
            is String -> JsonPrimitive(this)
            is Map<*, *> -> toJsonObject()
            is Iterable<*> -> JsonArray(map { it.toJsonElement() })
            is Array<*> -> JsonArray(map { it.toJsonElement() })
            else -> JsonPrimitive(toString())
        }
    }
}

/** Logs a screen view each time the hosting lifecycle resumes. */
@Composable
fun TrackOnResumeEffect(eventName: String, properties: Map<String, Any?>? = null) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer reads the newest properties through this state, so a change of properties does
    // not re-register it.
    val currentProperties = rememberUpdatedState(properties)
    // Only a new owner or eventName replaces the observer.
    DisposableEffect(lifecycleOwner, eventName) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                AnalyticsManager.logScreenView(eventName, currentProperties.value)
            }
        }
        // An observer added to an already resumed lifecycle receives ON_RESUME at once, so the
        // first view is logged on entering too.
        lifecycleOwner.lifecycle.addObserver(observer)
        // The observer is removed on dispose, so a screen that has left logs nothing more.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

/** [TrackOnResumeEffect] for callers that name the parameters `featureName` and `parameters`. */
@Composable
@JvmName("TrackOnResumeEffectFeature")
fun TrackOnResumeEffect(featureName: String?, parameters: Map<String, Any?>?) {
    TrackOnResumeEffect(eventName = featureName.orEmpty(), properties = parameters)
}

/** Logs a screen view once, when it enters the composition. */
@Composable
fun TrackScreenView(screenName: String, properties: Map<String, Any?>? = null) {
    // Keyed on screenName only, so a change of properties alone does not log again. The properties
    // sent are those of the launching composition.
    LaunchedEffect(screenName) {
        AnalyticsManager.logScreenView(screenName, properties)
    }
}

/** Logs a screen view once, when it enters the composition. */
@Composable
fun LogScreenView(screenName: String, properties: Map<String, Any?>? = null) {
    // Same behavior as TrackScreenView, under the other name.
    TrackScreenView(screenName, properties)
}
