/*
 * Stores the dashboard header settings as a Room row, copied from the remote dashboard config,
 * with the optional header color parsed into a color int.
 */
package com.prinelio.core.model.db.config

import androidx.annotation.ColorInt
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.config.CMDashboardConfig
import com.prinelio.core.util.color.parseColor

@Entity
data class DashboardConfig(
    val dynamicHeader: Boolean,
    val cardHeaderCount: Int,
    @ColorInt val headerColor: Int?
) {
    // Declared in the body so it stays out of equals, hashCode, toString and copy
    @PrimaryKey
    var id: Int = 0

    /**
     * A missing header color stays null, since parseColor runs only when a value is present.
     */
    constructor(cmDashboardConfig: CMDashboardConfig) : this(
        dynamicHeader = cmDashboardConfig.dynamicHeader,
        cardHeaderCount = cmDashboardConfig.cardHeaderCount,
        headerColor = cmDashboardConfig.headerColorRGBA?.let { parseColor(it) }
    )

}
