/*
 * Enter animation for navigation destinations, usable as a plain function: the incoming content
 * slides into its container from the right, moving left.
 */
package com.prinelio.core.util.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition

/**
 * Enter transition that slides the new destination in toward the left.
 */
object SlidingEnterTransition :
    (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition =
        scope.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Left)
}
