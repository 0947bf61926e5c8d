/*
 * Exit animation for navigation destinations, usable as a plain function: the outgoing content
 * slides out of its container through the left edge.
 */
package com.prinelio.core.util.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition

/**
 * Exit transition that slides the old destination out toward the left.
 */
object SlidingExitTransition :
    (AnimatedContentTransitionScope<*>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ExitTransition =
        scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left)
}
