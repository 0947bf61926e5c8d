/*
 * Builds a DataStore migration that moves the set of dismissed-card strings from SharedPreferences
 * into DashboardData.
 */
package com.prinelio.core.model.store

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesMigration
import com.prinelio.core.app.di.module.createSharedPreferencesMigration

/**
 * The stored set is copied into a new mutable set. If the key is absent, getStringSet returns
 * null, so the existing dismissedCards value stays.
 */
fun dashboardDataSharedPreferencesMigration(context: Context): SharedPreferencesMigration<DashboardData> = createSharedPreferencesMigration<DashboardData>(context, setOf(PREF_DISMISSED_CARDS)) { sharedPrefs, data ->
    data.copy(dismissedCards = sharedPrefs.getStringSet(PREF_DISMISSED_CARDS, null)?.toMutableSet() ?: data.dismissedCards)
}

private const val PREF_DISMISSED_CARDS = "dismissedCards"
