@file:JvmName("NavBarHazeKt")
@file:JvmMultifileClass
package com.prinelio.core.ui.widget

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

/** Height of the navigation bar with the system bar inset below it; see [getTopInsetHeight]. */
@Composable
fun navBarHazeHeight(): Dp = getTopInsetHeight()

/** Height of the navigation bar with the system bar inset below it; see [getTopInsetHeight]. */
@Composable
fun navBarHeight(): Dp = getTopInsetHeight()

/** Bottom padding that keeps content clear of the navigation bar; see [getNavBarPadding]. */
@Composable
fun navBarPadding(): PaddingValues = getNavBarPadding()

/** [getTopInsetHeight] for callers that hold the composer; the height is in dp. */
fun getTopInsetHeight(composer: Composer): Float {
    // Stays 0 if the body does not run.
    var height = 0f
    // Only the dp value is kept, so the caller gets a plain Float.
    val body: @Composable () -> Unit = { height = getTopInsetHeight().value }
    // The body runs in the caller's composition with changed flags 0.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
    return height
}

/** [getNavBarPadding] for callers that hold the composer. */
fun getNavBarPadding(composer: Composer): PaddingValues {
    // Zero padding on every side if the body does not run.
    var padding = PaddingValues()
    val body: @Composable () -> Unit = { padding = getNavBarPadding() }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
    return padding
}
