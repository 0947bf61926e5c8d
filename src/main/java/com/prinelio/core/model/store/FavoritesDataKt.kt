/*
 * Builds a migration that moves four legacy preference entries, each a JSON integer list, into
 * FavoritesData. Each key is decoded on its own, so a missing or unreadable entry keeps only that
 * field from the incoming data. Saved place IDs are wrapped as SavedLocation.Place, and the other
 * three lists copy across unchanged.
 */
package com.prinelio.core.model.store

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesMigration
import com.prinelio.core.app.di.module.createSharedPreferencesMigration
import com.prinelio.core.util.JsonUtil
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

private const val PREF_RECENT_PLACES = "places"
private const val PREF_SAVED_PLACES = "favoritePlaceIds"
/**
 * These two keys are public, unlike the place keys above, so code elsewhere can refer to them.
 */
const val PREF_RECENT_PHYSICIANS = "recentPhysicians"
const val PREF_SAVED_PHYSICIANS = "favoritePhysicianIds"

fun favoritesDataSharedPreferencesMigration(
    context: Context
): SharedPreferencesMigration<FavoritesData> {
    // The key set and the migrate lambda go together, so every key read in the lambda must also
    // appear in this set.
    return createSharedPreferencesMigration(
        context = context,
        keysToMigrate = setOf(
            PREF_RECENT_PLACES,
            PREF_SAVED_PLACES,
            PREF_RECENT_PHYSICIANS,
            PREF_SAVED_PHYSICIANS
        ),
        migrate = { preferences, data: FavoritesData ->
            val recentPlaces = preferences.getString(PREF_RECENT_PLACES, null)?.let {
                // Any exception during decoding becomes null, so the elvis below falls back to the
                // existing field instead of failing the migration.
                try {
                    val deserialize = JsonUtil.getInstance().decode(
                        it,
                        ListSerializer(Int.serializer())
                    ) as List<Int>
                    deserialize
                } catch (e: Exception) {
                    null
                }
            } ?: data.recentPlaceIds

            val savedLocations = preferences.getString(PREF_SAVED_PLACES, null)?.let {
                // A null from a failed decode skips the map and reaches the fallback, leaving the
                // existing savedLocations in place.
                val deserialize = try {
                    JsonUtil.getInstance().decode(
                        it,
                        ListSerializer(Int.serializer())
                    ) as List<Int>
                } catch (e: Exception) {
                    null
                }
                // For example, "[3,7]" becomes [Place(3), Place(7)], which replaces any saved
                // locations already present rather than merging with them.
                deserialize?.map { int -> SavedLocation.Place(int) }
            } ?: data.savedLocations

            val recentPhysicians = preferences.getString(PREF_RECENT_PHYSICIANS, null)?.let {
                try {
                    val deserialize = JsonUtil.getInstance().decode(
                        it,
                        ListSerializer(Int.serializer())
                    ) as List<Int>

                    deserialize
                } catch (e: Exception) {
                    null
                }
            } ?: data.recentPhysicianIds

            val savedPhysicianIds = preferences.getString(PREF_SAVED_PHYSICIANS, null)?.let {
                try {
                    val deserialize = JsonUtil.getInstance().decode(
                        it,
                        ListSerializer(Int.serializer())
                    ) as List<Int>
                    deserialize
                } catch (e: Exception) {
                    null
                }
            } ?: data.savedPhysicianIds

            FavoritesData(
                recentPlaceIds = recentPlaces,
                savedLocations = savedLocations,
                recentPhysicianIds = recentPhysicians,
                savedPhysicianIds = savedPhysicianIds,
            )
        }
    )
}
