/*
 * Builds a DataStore migration that copies the push-registration-has-run flag from shared
 * preferences into PushRegistrationData, keeping every other field from the current data.
 */
package com.prinelio.core.model.store

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesMigration
import com.prinelio.core.app.di.module.createSharedPreferencesMigration

private const val PREF_PUSH_REGISTRATION_HAS_RUN = "pushRegistrationHasRun"

/**
 * A missing preference key reads as false, the same as the field's default.
 */
fun pushRegistrationDataSharedPreferencesMigration(
  context: Context
): SharedPreferencesMigration<PushRegistrationData> =
  createSharedPreferencesMigration(
    context = context,
    keysToMigrate = setOf(PREF_PUSH_REGISTRATION_HAS_RUN),
  ) { prefs, currentData ->
    currentData.copy(
      pushRegistrationHasRun = prefs.getBoolean(PREF_PUSH_REGISTRATION_HAS_RUN, false),
    )
  }
