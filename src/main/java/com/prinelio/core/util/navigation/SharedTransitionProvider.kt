package com.prinelio.core.util.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Lets the screens in [content] share elements in their transitions; see [SharedTransitionContainer]. */
@Composable
fun SharedTransitionProvider(content: @Composable () -> Unit) = SharedTransitionContainer(content = content)

/**
 * Gives the modified element shared bounds for [key] in a shared transition; a null [enter] fades
 * it in. See [sharedElement].
 */
@Composable
fun Modifier.sharedTransition(
    key: Any?,
    resizeMode: SharedTransitionScope.ResizeMode = SharedTransitionScope.ResizeMode.ScaleToBounds(),
    enter: EnterTransition? = null,
): Modifier = sharedElement(key, resizeMode, enter ?: fadeIn())

/** The same as [sharedTransition]; the name some callers use for containers. */
@Composable
fun Modifier.sharedTransitionBounds(
    key: Any?,
    resizeMode: SharedTransitionScope.ResizeMode = SharedTransitionScope.ResizeMode.ScaleToBounds(),
    enter: EnterTransition? = null,
): Modifier = sharedTransition(key, resizeMode, enter)
