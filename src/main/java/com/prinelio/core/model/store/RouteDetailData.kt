/*
 * Holds route detail state (active route nodes and an optional external navigation timestamp,
 * serialized as ISO-8601) and builds a migration that moves a legacy SharedPreferences
 * epoch-millisecond timestamp into that state, keeping the current value when the preference is
 * absent.
 */
package com.prinelio.core.model.store

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesMigration
import com.prinelio.core.app.di.module.createSharedPreferencesMigration
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.datetime.toKotlinInstant
import kotlinx.serialization.Serializable

@Serializable
data class RouteDetailData(
    val activeRouteNodes: List<RouteNode> = emptyList(),
    @Serializable(InstantIso8601Serializer::class)
    val externalNavTimestamp: Instant? = null,
)

private const val PREF_OUTDOOR_NAV_TIMESTAMP = "outdoorNavTimestamp"

fun routeDetailSharedPreferencesMigration(context: Context): SharedPreferencesMigration<RouteDetailData> =
    createSharedPreferencesMigration(
        context,
        setOf(PREF_OUTDOOR_NAV_TIMESTAMP),
    ) { prefs, currentData: RouteDetailData ->
        // -1 marks a missing stored timestamp
        val longValue = prefs.getLong(PREF_OUTDOOR_NAV_TIMESTAMP, -1L).takeIf { it != -1L }
        // A stored 1500 becomes an Instant 1.5 seconds after the epoch, while the sentinel falls
        // back to the existing timestamp.
        val instant: Instant? =
            longValue?.let {
                java.time.Instant
                    .ofEpochMilli(it)
                    .toKotlinInstant()
            } ?: currentData.externalNavTimestamp

        // Only the timestamp is replaced, and activeRouteNodes carries over unchanged.
        currentData.copy(externalNavTimestamp = instant)
    }
