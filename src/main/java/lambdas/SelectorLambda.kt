/*
 * Maps a fixed kind code to one of the app's four sliding navigation transitions, built for the
 * scope it is handed, so the instance itself serves as the function from a transition scope to
 * that transition.
 */
package lambdas

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import com.prinelio.core.util.navigation.SlidingEnterTransition
import com.prinelio.core.util.navigation.SlidingExitTransition
import com.prinelio.core.util.navigation.SlidingPopEnterTransition
import com.prinelio.core.util.navigation.SlidingPopExitTransition

/**
 * The transitions of the care routes; [kind] selects one: 17 and 21 enter, 18 and 22 exit,
 * 19 and 23 pop-enter, 20 and 15 pop-exit, each the app's sliding transition.
 */
class SelectorLambda(private val kind: Int) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {
    /**
     * Any kind not matched above falls to the else branch, 20 and 15 included, so an unlisted code
     * yields the pop-exit transition instead of failing.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any? = when (kind) {
        17, 21 -> SlidingEnterTransition(scope)
        18, 22 -> SlidingExitTransition(scope)
        19, 23 -> SlidingPopEnterTransition(scope)
        else -> SlidingPopExitTransition(scope)
    }
}
