/*
 * Builds a DataStore migration that moves recent searches stored under the SharedPreferences key
 * "searches" into SearchData. The stored string is decoded as a JSON array of TypeAheadSuggestion,
 * and each item is wrapped in a RecentSearch. If the key is missing or decoding throws, the
 * current recentSearches are kept.
 */
@file:JvmName("SearchDataKt")

package com.prinelio.core.model.store

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView
import com.prinelio.core.app.di.module.createSharedPreferencesMigration
import com.prinelio.core.model.db.action.TypeAheadSuggestion
import com.prinelio.core.util.JsonUtil
import kotlinx.serialization.decodeFromString

private const val PREF_RECENT_SEARCHES = "searches"
fun searchDataSharedPreferencesMigration(context: Context): SharedPreferencesMigration<SearchData> {
    return context.createSharedPreferencesMigration(keysToMigrate = setOf(PREF_RECENT_SEARCHES)) { sharedPrefs: SharedPreferencesView, searchData: SearchData ->
        val searches = sharedPrefs.getString(PREF_RECENT_SEARCHES, null)

        // Unparseable stored searches fall back to the current data
        val recentSearches =
            searches?.let {
                    try {
                        // An empty JSON array yields an empty list, which replaces existing
                        // searches instead of falling back to them.
                        JsonUtil.json.decodeFromString<Array<TypeAheadSuggestion>>(it)
                    } catch (e: Exception) {
                        null
                    }
                }
                ?.map { RecentSearch(it) }
                ?: searchData.recentSearches

        SearchData(recentSearches)
    }
}
