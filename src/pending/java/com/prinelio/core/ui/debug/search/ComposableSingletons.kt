/*
 * Exposes one shared composable lambda, built with a fixed key around
 * ToolbarCloseContent.instance, as a plain static field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.debug.search

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.ui2.ToolbarCloseContent

object `ComposableSingletons$SearchDebugFragmentKt` {
    @JvmField
    val lambda: androidx.compose.runtime.internal.ComposableLambda = ComposableLambdaImpl(-831411412, false, ToolbarCloseContent.instance)
}
