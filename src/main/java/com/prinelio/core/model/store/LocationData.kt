/*
 * Holds the optionally stored last location and builds a DataStore migration from three
 * SharedPreferences float keys. The lambda reads each key as a Float and, when all three are
 * present, copies them into a LastLocation on the incoming data; otherwise it returns that data as
 * is.
 */
package com.prinelio.core.model.store

import kotlinx.serialization.Serializable
import android.content.Context
import androidx.datastore.migrations.SharedPreferencesMigration
import com.prinelio.core.app.di.module.createSharedPreferencesMigration

@Serializable
data class LocationData(
    val lastLocation: LastLocation? = null,
)

/**
 * These same keys go into the migration key set and the reads below.
 */
private const val PREF_LAST_LOCATION_LATITUDE = "lastLocationLatitude"
private const val PREF_LAST_LOCATION_LONGITUDE = "lastLocationLongitude"
private const val PREF_LAST_LOCATION_ACCURACY = "lastLocationAccuracy"

@Suppress("MagicNumber")
fun locationDataSharedPreferencesMigration(context: Context): SharedPreferencesMigration<LocationData> =
  context.createSharedPreferencesMigration(
    setOf(
      PREF_LAST_LOCATION_LATITUDE,
      PREF_LAST_LOCATION_LONGITUDE,
      PREF_LAST_LOCATION_ACCURACY,
    )
  ) { sharedPreferencesView, data: LocationData ->
    sharedPreferencesView.run {
      val latitude = getFloat(PREF_LAST_LOCATION_LATITUDE, -1F)
      val longitude = getFloat(PREF_LAST_LOCATION_LONGITUDE, -1F)
      val accuracy = getFloat(PREF_LAST_LOCATION_ACCURACY, -1F)

      // -1 marks a missing value; migrate only when all three were stored
      if (listOf(latitude, longitude, accuracy).all { it != -1F }) {
        // Float widens to Double here, so a stored 51.5F gives 51.5.
        data.copy(
          lastLocation = LastLocation(
            latitude = latitude.toDouble(),
            longitude = longitude.toDouble(),
            accuracy = accuracy
          )
        )
      } else {
        data
      }
    }
  }
