package com.prinelio.core.util.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

/** The fragment's whole view as Compose [content] (see [createComposeView]). */
fun Fragment.fragmentContentView(content: @Composable () -> Unit): ComposeView = createComposeView(content)

/** The fragment's whole view as Compose [content] (see [createComposeView]). */
fun Fragment.contentView(content: @Composable () -> Unit): ComposeView = createComposeView(content)
