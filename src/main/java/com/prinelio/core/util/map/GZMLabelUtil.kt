/*
 * Builds a GZMLabelInfo for a map label, giving it one name as both its short and long names. When
 * priority or iconFileName is null, the values the constructor sets are kept.
 */
package com.prinelio.core.util.map

import com.prinelio.map.GZMLabelInfo

object GZMLabelUtil {
    fun createLabelInfo(name: String, type: Int, visible: Boolean, priority: Int?, iconFileName: String?): GZMLabelInfo {
        return GZMLabelInfo(false, -1, "", "")
            .apply {
                this.type = type
                this.shortName = name
                this.longName = name
                this.visible = visible

                priority?.let {
                    this.priority = priority
                }

                iconFileName?.let {
                    this.iconFileName = it
                }
            }
    }
}
