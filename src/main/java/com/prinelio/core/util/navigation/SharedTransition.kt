/*
 * Connects Compose shared transitions through two composition locals. SharedTransitionContainer
 * provides the SharedTransitionScope, destination content provides the AnimatedVisibilityScope,
 * and the two Modifier extensions read both to attach shared-bounds or shared-element behaviour.
 * If the key or either scope is null, the extensions return the receiver unchanged, so screens
 * still render outside a transition layout.
 */
@file:OptIn(ExperimentalSharedTransitionApi::class)

package com.prinelio.core.util.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.SharedTransitionScope.ResizeMode
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier

/**
 * Defaults to null; only SharedTransitionContainer provides a value here.
 */
val sharedTransitionScopeLocal: ProvidableCompositionLocal<SharedTransitionScope?> =
    compositionLocalOf { null }

/**
 * Defaults to null until a destination wrapper provides its AnimatedContentScope.
 */
val animatedVisibilityScopeLocal: ProvidableCompositionLocal<AnimatedVisibilityScope?> =
    compositionLocalOf { null }

/**
 * Gives the modified Composable shared bounds for [key] when both a [SharedTransitionScope] and an
 * [AnimatedVisibilityScope] are provided; otherwise the modifier is left unchanged.
 */
@Composable
public fun Modifier.sharedElement(
    key: Any?,
    resizeMode: ResizeMode = ResizeMode.ScaleToBounds(),
    enter: EnterTransition = fadeIn(),
): Modifier {
    // Callers can choose the enter transition, but the exit is always fadeOut.
    val exit = fadeOut()
    // A null key, or a missing scope below, falls back to the empty Modifier.
    val modifierNodeElement = if (key != null) {
        sharedTransitionScopeLocal.current?.let { transitionScope ->
            animatedVisibilityScopeLocal.current?.let { scope ->
                with(transitionScope) {
                    // This resolves to the SharedTransitionScope member, not this file's
                    // one-argument sharedBounds, because of the argument list.
                    Modifier.sharedBounds(
                        rememberSharedContentState(key),
                        scope,
                        enter = enter,
                        exit = exit,
                        resizeMode = resizeMode,
                    )
                }
            }
        } ?: Modifier
    } else { Modifier }

    // Chaining the empty Modifier returns the receiver's behaviour unchanged.
    return this.then(modifierNodeElement)

}

/**
 * Marks the modified Composable as a shared element for [key] when both a [SharedTransitionScope]
 * and an [AnimatedVisibilityScope] are provided; otherwise the modifier is left unchanged.
 */
@Composable
public fun Modifier.sharedBounds(
    key: Any?,
): Modifier {
    val modifierNodeElement = if (key != null) {
        sharedTransitionScopeLocal.current?.let { transitionScope ->
            animatedVisibilityScopeLocal.current?.let { scope ->
                with(transitionScope) {
                    // This resolves to the scope's member sharedElement, since a scope argument
                    // cannot match this file's ResizeMode parameter.
                    Modifier.sharedElement(
                        rememberSharedContentState(key),
                        scope,
                    )
                }
            }
        } ?: Modifier
    } else { Modifier }

    return this.then(modifierNodeElement)

}

/**
 * Must sit above the navigation destinations, or the shared-element modifiers inside them see no
 * transition scope and do nothing.
 */
@Composable
public fun SharedTransitionContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    SharedTransitionLayout(
        modifier
    ) {
        CompositionLocalProvider(sharedTransitionScopeLocal provides this) {
            content()
        }
    }
}
