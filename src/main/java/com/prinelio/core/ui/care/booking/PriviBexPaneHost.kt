package com.prinelio.core.ui.care.booking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The booking destination as the host (app.care.host.PriviBexRoute) calls it, with an explicit
 * [Composer]: hands on to [PriviBexRoute] with the view model of the destination. Kotlin can't
 * name the facade class of PriviBexPane.kt.
 */
object PriviBexPaneHost {
    /**
     * The casts below are unchecked, so a wrong type shows up only when the lambda runs.
     */
    @Suppress("UNCHECKED_CAST")
    fun PriviBexPane(modifier: Modifier?, onClose: Function0<*>, composer: Composer, changed: Int) {
        // A composable lambda takes the composer and the changed flags as its last two arguments,
        // so the cast lets the caller's ones go straight in.
        val content: @Composable () -> Unit = {
            PriviBexRoute(viewModel = null, onClose = { onClose() })
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
