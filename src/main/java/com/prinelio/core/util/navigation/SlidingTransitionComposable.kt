/*
 * Registers a destination whose four transitions are the shared sliding function objects, so every
 * screen added through this helper animates the same way going forward and going back.
 */
package com.prinelio.core.util.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** Adds the destination [T] with the app's sliding transitions for enter, exit, pop-enter and pop-exit. */
inline fun <reified T : Any> NavGraphBuilder.slidingTransitionComposable(
    noinline content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    // The function must be inline so that T stays reified and composable<T> can build the
    // destination from the type at the call site; content is noinline because it is passed on as a
    // value.
    composable<T>(
        enterTransition = SlidingEnterTransition,
        exitTransition = SlidingExitTransition,
        popEnterTransition = SlidingPopEnterTransition,
        popExitTransition = SlidingPopExitTransition,
        content = content,
    )
}
