/*
 * Map modes, each paired with an integer code for conversion in both directions.
 */
package com.prinelio.map

enum class GZMMapMode(val rawValue: Int) {
    Normal(0),
    Navigation(1);

    companion object {
        /**
         * Unknown codes fall back to Normal, so fromInt(5) yields Normal.
         */
        fun fromInt(value: Int) = entries.firstOrNull { it.rawValue == value } ?: Normal
    }
}
