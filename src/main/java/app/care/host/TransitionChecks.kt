/*
 * Validates the arguments a destination content lambda receives and fails fast when the scope or
 * the back-stack entry is null.
 */
package app.care.host

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Intrinsics

/**
 * Argument checks shared by navigation destination content lambdas.
 */
object TransitionChecks {
    @JvmStatic
    fun checkComposableArgs(
        actionHandler: Number,
        transitionContentScope: AnimatedContentScope?,
        routeName: String,
        backStackEntry: NavBackStackEntry?,
    ) {
        actionHandler.toInt()
        // The null check on the scope reports routeName as the parameter name.
        Intrinsics.checkNotNullParameter(transitionContentScope, routeName)
        Intrinsics.checkNotNullParameter(backStackEntry, "it")
    }
}
