/*
 * Destination content for the provider filters screen: it builds five NavigationAction callbacks
 * over the same navController, differing only in their integer argument 0 through 4, and passes
 * them in that order after a Hilt view model to ProviderFiltersScreen. The scope and back-stack
 * entry are not read.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import app.navigation.NavigationAction
import com.prinelio.core.ui.providers.filter.ProviderFiltersScreen

class ProviderFiltersRoute(
    val navController: NavHostController
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changedFlags: Int
    ) {
        // Each of the five replace groups holds one remembered slot under its own key; every
        // startReplaceGroup must be closed by its endReplaceGroup before the next begins, or the
        // slots would be misaligned.
        composer.startReplaceGroup(-1331234160)
        // changedInstance compares by identity, so only a different navController object, or an
        // empty slot on first composition, rebuilds the action.
        val changed = composer.changedInstance(navController)
        var cached = composer.rememberedValue()
        if (changed || cached === Composer.Empty) {
            cached = NavigationAction(navController, 0)
            composer.updateRememberedValue(cached)
        }
        // rememberedValue returns Any?, so the cached object is cast back to a no-argument
        // callback before use.
        val navigationAction = cached as Function0<Unit>
        composer.endReplaceGroup()
        // Same pattern with argument 1 and a separate key; the groups below repeat it for 2, 3 and
        // 4.
        composer.startReplaceGroup(-1331230769)
        val changed2 = composer.changedInstance(navController)
        var cached2 = composer.rememberedValue()
        if (changed2 || cached2 === Composer.Empty) {
            cached2 = NavigationAction(navController, 1)
            composer.updateRememberedValue(cached2)
        }
        val navigationAction2 = cached2 as Function0<Unit>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1331227376)
        val changed3 = composer.changedInstance(navController)
        var cached3 = composer.rememberedValue()
        if (changed3 || cached3 === Composer.Empty) {
            cached3 = NavigationAction(navController, 2)
            composer.updateRememberedValue(cached3)
        }
        val navigationAction3 = cached3 as Function0<Unit>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1331223985)
        val changed4 = composer.changedInstance(navController)
        var cached4 = composer.rememberedValue()
        if (changed4 || cached4 === Composer.Empty) {
            cached4 = NavigationAction(navController, 3)
            composer.updateRememberedValue(cached4)
        }
        val navigationAction4 = cached4 as Function0<Unit>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1331220691)
        val changed5 = composer.changedInstance(navController)
        var cached5 = composer.rememberedValue()
        if (changed5 || cached5 === Composer.Empty) {
            cached5 = NavigationAction(navController, 4)
            composer.updateRememberedValue(cached5)
        }
        val navigationAction5 = cached5 as Function0<Unit>
        composer.endReplaceGroup()
        (@Composable { ProviderFiltersScreen(
            hiltViewModel(),
            navigationAction,
            navigationAction2,
            navigationAction3,
            navigationAction4,
            navigationAction5,
        ) } as (Composer, Int) -> Unit).invoke(
            composer,
            0
        )
    }
}
