/*
 * Builds a DataStore migration that moves the voice-navigation flag from shared preferences into
 * AppControlsData.
 */
package com.prinelio.core.model.store

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView
import com.prinelio.core.app.di.module.createSharedPreferencesMigration

private const val PREF_VOICE_NAV_ENABLED = "voiceNavEnabled"

fun appControlsDataSharedPreferencesMigration(
	context: Context
): SharedPreferencesMigration<AppControlsData> {
	return createSharedPreferencesMigration(
		context,
		setOf(
			PREF_VOICE_NAV_ENABLED,
		)
	) { sharedPrefs: SharedPreferencesView, currentData: AppControlsData ->
		fun getBoolean(key: String): Boolean? {
			return when {
				// An absent key keeps the current value, which may be null, instead of defaulting
				// to false.
				key !in sharedPrefs -> currentData.voiceNavEnabled
				else -> sharedPrefs.getBoolean(key, false)
			}
		}

		// Only voiceNavEnabled is replaced; debugMode and navIssuePromptEnabled keep their current
		// values.
		currentData.copy(
			voiceNavEnabled = getBoolean(PREF_VOICE_NAV_ENABLED)
		)
	}
}
