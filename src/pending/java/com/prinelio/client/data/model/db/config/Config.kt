/*
 * Stores app configuration values as a Room row, built from a CMConfig whose nested search section
 * supplies the default place sort.
 */
package com.prinelio.client.data.model.db.config

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.client.data.model.cm.config.CMConfig

@Entity(tableName = DatabaseConstants.CONFIG_TABLE)
data class Config(
    val appGooglePlayUrl :String,
    val locationReminderIntervalSeconds : Long,
    val networkDirectory : Int,
    val pushRegistrationPath : String,
    val defaultPlaceSort : String,
) {
    /**
     * Left at 0, Room generates the key on insert; being outside the primary constructor, id takes
     * no part in equals or hashCode.
     */
    @PrimaryKey(autoGenerate = true)
    var id : Int =0

    constructor(cmConfig: CMConfig) : this(
        cmConfig.appGooglePlayUrl,
        cmConfig.locationReminderIntervalSeconds,
        cmConfig.networkDirectory,
        cmConfig.pushRegistrationPath,
        cmConfig.search.placeSort) {
    }
}
