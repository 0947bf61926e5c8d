package lambdas

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import com.prinelio.core.util.navigation.NavGraphSlidingTransitionComposableClosure
import com.prinelio.core.util.navigation.NavGraphSlidingTransitionComposableClosure2
import com.prinelio.core.util.navigation.NavGraphSlidingTransitionComposableClosure3
import com.prinelio.core.util.navigation.NavGraphSlidingTransitionComposableClosure4

/**
 * The transitions of the care routes; [kind] selects one: 17 and 21 enter, 18 and 22 exit,
 * 19 and 23 pop-enter, 20 and 15 pop-exit, each the app's sliding transition.
 */
class SelectorLambda(private val kind: Int) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {
    /**
     * Kinds map in pairs; 20, 15 and any kind not listed fall through to the pop-exit transition.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any? = when (kind) {
        // A new transition object is built from the scope on every call.
        17, 21 -> NavGraphSlidingTransitionComposableClosure(scope)
        18, 22 -> NavGraphSlidingTransitionComposableClosure2(scope)
        19, 23 -> NavGraphSlidingTransitionComposableClosure3(scope)
        else -> NavGraphSlidingTransitionComposableClosure4(scope)
    }
}
