package com.prinelio.core.app.di.module

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView

/**
 * The application context keeps the migration from holding an Activity; only the listed keys are
 * moved into the typed store.
 */
internal inline fun <reified T> createSharedPreferencesMigration(
    context: Context,
    keysToMigrate: Set<String>,
    noinline migrate: suspend (SharedPreferencesView, T) -> T
): SharedPreferencesMigration<T> = SharedPreferencesMigration(
    produceSharedPreferences = { context.applicationContext.legacySharedPreferences() },
    keysToMigrate = keysToMigrate,
    migrate = migrate
)
