package com.prinelio.core.util

import android.text.format.DateFormat
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.setContent
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.prinelio.core.app.di.resolveBrandManager
import com.prinelio.core.platform.ui.theme.AppTheme
import java.time.format.DateTimeFormatter

/** The back dispatcher of the nearest owner in the composition, if any. */
@Composable
fun getOnBackPressedDispatcher(): OnBackPressedDispatcher? =
    LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

/** The same, for callers that hold the composer. */
fun getOnBackPressedDispatcher(composer: Composer): OnBackPressedDispatcher? {
    var dispatcher: OnBackPressedDispatcher? = null
    // The lambda writes the dispatcher it reads into the local, so it can be returned once the
    // body has run.
    val body: @Composable () -> Unit = { dispatcher = getOnBackPressedDispatcher() }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
    return dispatcher
}

/**
 * The same lookup under another name; null when no owner is in the composition.
 */
@Composable
fun backPressedDispatcher(): OnBackPressedDispatcher? = getOnBackPressedDispatcher()

@Composable
fun currentOnBackPressedDispatcher(): OnBackPressedDispatcher? = getOnBackPressedDispatcher()

/** The brand's label for the string resource [id] (labels are keyed by resource name), else the resource. */
@Composable
fun getBrandedString(@StringRes id: Int): String = LocalContext.current.resolveBrandManager().resolveLabel(id)

/** A time-of-day formatter that follows the device's 12/24-hour setting. */
@Composable
fun dateTimeFormatter(): DateTimeFormatter {
    val context = LocalContext.current
    // Remembered without keys, so the pattern is picked once while this call stays in the
    // composition; a later 12/24-hour change shows only when it re-enters.
    return remember {
        // 14:05 prints as "14:05" in 24-hour mode and "2:05 PM" otherwise; the am/pm text follows
        // the default locale.
        DateTimeFormatter.ofPattern(if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a")
    }
}

/** Sets [content] as the activity's view, inside the app theme. */
fun ComponentActivity.setAppContent(content: @Composable () -> Unit) {
    // Every screen set up here gets the app theme around its content.
    setContent {
        AppTheme(content)
    }
}
