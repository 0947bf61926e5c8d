package com.prinelio.core.model.db.config

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.config.CMConfig

/**
 * Stores the config fields from CMConfig; id defaults to 0 and is left out of equality, which
 * compares only the four columns.
 */
@Entity
data class Config(
    val appGooglePlayUrl: String,
    val defaultPlaceSort: String,
    val locationReminderIntervalSeconds: Long,
    val pushRegistrationPath: String
) {
    // Declared in the body so it stays out of equals, hashCode, toString and copy
    @PrimaryKey
    var id: Int = 0

    /**
     * Flattens the nested search.placeSort into defaultPlaceSort, so the search object itself is
     * never stored.
     */
    constructor(cmConfig: CMConfig) : this(
        appGooglePlayUrl = cmConfig.appGooglePlayUrl,
        defaultPlaceSort = cmConfig.search.placeSort,
        locationReminderIntervalSeconds = cmConfig.locationReminderIntervalSeconds,
        pushRegistrationPath = cmConfig.pushRegistrationPath
    )
}
