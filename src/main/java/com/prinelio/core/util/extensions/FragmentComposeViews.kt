package com.prinelio.core.util.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

/** [createComposeView] for content given as a composable lambda instance of (composer, changed). */
fun Fragment.createComposeView(content: ComposableLambda): ComposeView =
    createComposeView { content.invoke(currentComposer, 0) }

/** [createComposeView] in the short call form. */
fun Fragment.composeView(content: @Composable () -> Unit): ComposeView = createComposeView(content)

/** [createComposeView] for [fragment] with content given as a composable lambda instance. */
@JvmName("createComposeViewOf")
fun createComposeView(fragment: Fragment, content: ComposableLambda): ComposeView = fragment.createComposeView(content)
