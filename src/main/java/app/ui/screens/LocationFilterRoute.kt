/*
 * Destination content for the location filter: it keeps one remembered NavigationAction built from
 * navController and 5, then passes it with a Hilt view model and false to LocationFilterScreen;
 * the scope and back-stack entry are not read.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import app.navigation.NavigationAction
import com.prinelio.core.ui.search.filter.location.LocationFilterScreen
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class LocationFilterRoute(
    val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changedFlags: Int
    ) {
        // The action is rebuilt only on first composition or when changedInstance sees a different
        // navController object, so the same callback survives recompositions.
        composer.startReplaceGroup(-1331205652)
        val changed = composer.changedInstance(navController)
        var cached = composer.rememberedValue()
        if (changed || cached === Composer.Empty) {
            cached = NavigationAction(navController, 5)
            composer.updateRememberedValue(cached)
        }
        val navigationAction = cached as Function0<Unit>
        composer.endReplaceGroup()
        (@Composable { LocationFilterScreen(hiltViewModel(), false, navigationAction) } as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
