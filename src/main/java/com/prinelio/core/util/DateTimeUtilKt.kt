/*
 * Gives composables a time-of-day formatter whose pattern follows the device's 24-hour setting,
 * either HH:mm or h:mm a.
 */
package com.prinelio.core.util

import android.text.format.DateFormat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import java.time.format.DateTimeFormatter

@Composable
fun rememberTimeFormatter(): DateTimeFormatter {
    val context = LocalContext.current
    // remember has no keys, so the pattern is chosen once and a later change to the 24-hour
    // setting is not seen while this composable stays in the composition.
    return remember {
        val pattern = if (DateFormat.is24HourFormat(context)) {
            "HH:mm"
        } else {
            "h:mm a"
        }
        DateTimeFormatter.ofPattern(pattern)
    }
}
