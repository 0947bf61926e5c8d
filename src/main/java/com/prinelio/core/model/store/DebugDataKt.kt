/*
 * Builds a DataStore migration that moves the legacy debug-mode boolean from SharedPreferences
 * into DebugData, keeping the stored value when the key is absent.
 */
package com.prinelio.core.model.store

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView
import com.prinelio.core.app.di.module.createSharedPreferencesMigration

fun debugDataSharedPreferencesMigration(context: Context): SharedPreferencesMigration<DebugData> {

    return context.createSharedPreferencesMigration(
        keysToMigrate = setOf(
            PREF_DEBUG_MODE_ENABLED,
        )
    ) { sharedPrefs: SharedPreferencesView, currentData: DebugData ->

        val debugModeEnabled = sharedPrefs.getBoolean(
            PREF_DEBUG_MODE_ENABLED,
            currentData.isDebugMode
        )

        // Creates a new DebugData, so every other flag takes its false default instead of the
        // value in currentData.
        DebugData(
            isDebugMode = debugModeEnabled,
        )
    }
}


private const val PREF_DEBUG_MODE_ENABLED = "isDebugMode"
