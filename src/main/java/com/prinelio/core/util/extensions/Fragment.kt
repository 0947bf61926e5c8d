/*
 * Builds a ComposeView that hosts Compose content in a Fragment, plus a top-level form that
 * forwards to the extension.
 */
package com.prinelio.core.util.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

fun Fragment.createComposeView(content: @Composable () -> Unit): ComposeView {
    // requireContext throws if the fragment has no context, so call this only while attached, such
    // as from onCreateView.
    return ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle owner is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { content() }
    }
}

/** [createComposeView] for [fragment], in the call form with the fragment passed first. */
@JvmName("createComposeViewOf")
fun createComposeView(fragment: Fragment, content: @Composable () -> Unit): ComposeView =
    fragment.createComposeView(content)
