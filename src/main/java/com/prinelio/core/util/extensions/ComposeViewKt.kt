package com.prinelio.core.util.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * Sets [content] on this view and disposes the composition together with the view tree's lifecycle.
 */
fun ComposeView.setComposeContent(content: @Composable () -> Unit) {
    // Must be set before content so a composition outlives neither a detached nor a destroyed view
    // tree.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent { content() }
}
