package com.prinelio.core.ui.media

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.prinelio.core.util.extensions.createComposeView

/**
 * [createComposeView] for [fragment] whose content is a shared composable lambda instance.
 */
internal fun Fragment.createComposeView(fragment: Fragment, content: ComposableLambda): ComposeView =
    fragment.createComposeView { content.invoke(currentComposer, 0) }
