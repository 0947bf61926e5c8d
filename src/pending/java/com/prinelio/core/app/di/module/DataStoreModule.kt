package com.prinelio.core.app.di.module

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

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

/**
 * Installed in the singleton component, so anything it provides lives for the whole app.
 */
@Module
@InstallIn(SingletonComponent::class)
class DataStoreModule {
}
