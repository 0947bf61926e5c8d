/*
 * Builds a DataStore migration that copies the previous app version string from SharedPreferences
 * into AppVersionData, reading only the one preference key declared below.
 */
package com.prinelio.core.model.store

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesMigration
import com.prinelio.core.app.di.module.createSharedPreferencesMigration

fun appVersionDataSharedPreferencesMigration(context: Context): SharedPreferencesMigration<AppVersionData> = createSharedPreferencesMigration<AppVersionData>(context, setOf(PREF_PREVIOUS_APP_VERSION)) { sharedPrefs, data ->
    val previousAppVersion = sharedPrefs.getString(PREF_PREVIOUS_APP_VERSION, null)
    // A missing key reads as null, so the value already in data is kept and never replaced by
    // null.
    data.copy(previousAppVersion = previousAppVersion ?: data.previousAppVersion)
}

private const val PREF_PREVIOUS_APP_VERSION = "previousAppVersion"
