/*
 * Builds a DataStore migration that moves two legacy SharedPreferences keys, the API language and
 * a JSON-encoded manual download trigger, into DataLoadData. The lambda reads each key, decodes
 * the trigger and copies both onto the current data, so its other fields are kept.
 */
package com.prinelio.core.model.store

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView
import com.prinelio.core.app.di.module.createSharedPreferencesMigration
import com.prinelio.core.model.local.data.DataDownloadTrigger
import com.prinelio.core.platform.GZLog
import com.prinelio.core.util.JsonUtil
import kotlinx.serialization.builtins.nullable

/**
 * Despite the name, this key holds a JSON-encoded DataDownloadTrigger, not a boolean.
 */
private const val PREF_MANUAL_DOWNLOAD_IN_PROGRESS: String = "manualDownloadInProgress"

private const val PREF_API_LANGUAGE: String = "apiLang"

fun dataLoadDataSharedPreferencesMigration(context: Context): SharedPreferencesMigration<DataLoadData> {
    return context.createSharedPreferencesMigration(
        keysToMigrate = setOf(
            PREF_API_LANGUAGE,
            PREF_MANUAL_DOWNLOAD_IN_PROGRESS,
        )
    ) { sharedPrefs: SharedPreferencesView, currentData: DataLoadData ->

        val apiLanguage = sharedPrefs.getString(PREF_API_LANGUAGE, "en") ?: currentData.apiLanguage

        // An absent key gives null, which keeps the trigger already in the store.
        val serializedTrigger = sharedPrefs.getString(PREF_MANUAL_DOWNLOAD_IN_PROGRESS, null)

        val manualDownloadTrigger: DataDownloadTrigger? = if (serializedTrigger == null) {
            currentData.manualDownloadTrigger
        } else {
            // A parse failure is logged and becomes null; a stored JSON null also decodes to null,
            // and both fall back to the current trigger.
            try {
                JsonUtil.decode(serializedTrigger, DataDownloadTrigger.serializer().nullable)
            } catch (e: Exception) {
                GZLog.External.errorThrowable(
                    message = "Unable to parse Download Trigger",
                    t = e
                )
                null
            } ?: currentData.manualDownloadTrigger
        }

        currentData.copy(
            apiLanguage = apiLanguage,
            manualDownloadTrigger = manualDownloadTrigger,
        )
    }

}
