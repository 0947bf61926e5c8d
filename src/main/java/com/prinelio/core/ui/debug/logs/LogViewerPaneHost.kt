package com.prinelio.core.ui.debug.logs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The log viewer destination as the debug host (app.debug.ui.LogViewerTransition) calls it, with an
 * explicit [Composer]: hands on to [LogViewerPane], with the destination's view model when [model]
 * is null. Kotlin can't name the facade class of LogViewerPane.kt.
 */
object LogViewerPaneHost {
    @Suppress("UNCHECKED_CAST")
    fun LogViewerPane(model: LogViewerViewModel?, showTimestamps: Boolean, onOptionsDismiss: kotlin.jvm.functions.Function0<Unit>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (model == null) {
                // Without a model, the overload that supplies its own view model is called.
                LogViewerPane(showTimestamps = showTimestamps, onOptionsDismiss = { onOptionsDismiss.invoke() })
            } else {
                LogViewerPane(model = model, showTimestamps = showTimestamps, onOptionsDismiss = { onOptionsDismiss.invoke() })
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
