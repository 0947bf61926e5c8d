/*
 * Holds the remote beacon and location event limits as a Room row.
 */
package com.prinelio.core.model.db.config

import androidx.room.Entity
import com.prinelio.core.model.remote.cm.config.CMIpsConfig

/**
 * Both limits form the composite key, so each distinct pair of limits is its own row.
 */
@Entity(primaryKeys = ["beaconsEventLimit", "locationsEventLimit"])
data class IpsConfig(
    val beaconsEventLimit: Int,
    val locationsEventLimit: Int
) {
    constructor(cmIpsConfig: CMIpsConfig) : this(
        beaconsEventLimit = cmIpsConfig.beaconsEventLimit,
        locationsEventLimit = cmIpsConfig.locationsEventLimit
    )
}
