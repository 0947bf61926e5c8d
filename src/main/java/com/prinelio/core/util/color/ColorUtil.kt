package com.prinelio.core.util.color

import android.graphics.Color
import com.prinelio.core.platform.GZLog

/** The same parse, as the models call it on their colour strings. */
@JvmName("parseColorOf")
fun String.parseColor(): Int = parseColor(this)

/**
 * Parse a #RRGGBB or #RRGGBBAA hex-code into a color, or transparent if it can't be parsed.
 */
fun parseColor(colorString: String): Int {
    try {
        if (colorString.startsWith("#")) {
            // Nine characters means #RRGGBBAA; Color.parseColor expects alpha first, so the alpha
            // pair is moved to the front.
            if (colorString.length == 9) {
                val alpha = colorString.substring(7..8)
                val color = colorString.substring(1..6)

                // Reorder into #AARRGGBB
                val hexCode = "#$alpha$color"
                return Color.parseColor(hexCode)
            }
            // Any other length, or a missing '#', falls through to the error log below.
            if (colorString.length == 7) {
                // Just a normal #RRGGBB
                return Color.parseColor(colorString)
            }
        }
    } catch (illegalArgument: IllegalArgumentException) {
        // Fall through and return transparent
    }
    // Reached both on bad format and when Color.parseColor throws IllegalArgumentException.
    GZLog.External.e("Unable to parse color $colorString")
    // Return transparent so that we fail visibly
    return Color.TRANSPARENT
}
