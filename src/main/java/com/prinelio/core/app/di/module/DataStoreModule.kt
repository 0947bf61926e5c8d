/*
 * Builds DataStore migrations that move chosen keys from the app's default SharedPreferences file
 * into a typed store; the Context extension forwards to the two-argument builder.
 */
package com.prinelio.core.app.di.module

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Uses the application context, so an activity passed in is not retained; the file is opened
 * lazily when DataStore runs the migration, and migrate sees only the listed keys.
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

/** The same migration, called on the context. */
@JvmName("createSharedPreferencesMigrationFrom")
internal inline fun <reified T> Context.createSharedPreferencesMigration(
    keysToMigrate: Set<String>,
    noinline migrate: suspend (SharedPreferencesView, T) -> T
): SharedPreferencesMigration<T> = createSharedPreferencesMigration(this, keysToMigrate, migrate)

/** The app's default preferences file, which the typed stores migrate from. */
internal fun Context.legacySharedPreferences(): SharedPreferences =
    getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)

/**
 * Installed in the singleton component but declares no provider methods, so it adds no bindings.
 */
@Module
@InstallIn(SingletonComponent::class)
class DataStoreModule {
}
