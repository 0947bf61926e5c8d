/*
 * Supplies the pop-enter animation as a single shared function object, which can be passed
 * directly wherever a transition lambda is expected.
 */
package com.prinelio.core.util.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition

/**
 * Enter transition that slides in toward the right, pairing with the right-sliding exit.
 */
object SlidingPopEnterTransition :
    (AnimatedContentTransitionScope<*>) -> EnterTransition {
    /**
     * Only the direction is given, so slideIntoContainer's default animation spec and offset
     * apply.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition =
        scope.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Right)
}
