/*
 * Holds two event-count limits copied from a CMIpsConfig; unlike the other classes here it is not
 * a Room entity and has no id.
 */
package com.prinelio.client.data.model.db.config

import com.prinelio.client.data.model.cm.config.CMIpsConfig

data class IpsConfig(
    val beaconsEventLimit : Int,
    val locationsEventLimit : Int
) {
    constructor(cmIpsConfig: CMIpsConfig) : this(
        cmIpsConfig.beaconsEventLimit,
        cmIpsConfig.locationsEventLimit
    ) {
    }
}
