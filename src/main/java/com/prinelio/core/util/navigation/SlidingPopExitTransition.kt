/*
 * Supplies the pop-exit animation as a single shared function object, which can be passed directly
 * wherever a transition lambda is expected.
 */
package com.prinelio.core.util.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition

/**
 * Exit transition that slides out toward the right, pairing with the right-sliding enter.
 */
object SlidingPopExitTransition :
    (AnimatedContentTransitionScope<*>) -> ExitTransition {
    /**
     * Only the direction is given, so slideOutOfContainer's default animation spec and offset
     * apply.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition =
        scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right)
}
