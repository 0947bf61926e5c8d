/*
 * Navigation destination content that remembers a DebugNavGraphs built from the NavController and
 * passes it to PcapSiteListContent as the navigate callback, after a null first argument. The
 * scope, back stack entry and intValue are never read, so there is no skip check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.pcap.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.prinelio.core.ui.debug.pcap.PcapSiteListContent
import debugnavigation.DebugNavGraphs

class SlidingTransitionContent(val navController: NavController) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        intValue: Int
    ) {
        // Group start must be balanced by composer.endReplaceGroup() below; skipping either corrupts the slot
        // table.
        composer.startReplaceGroup(-404377310)
        // changedInstance compares by identity, so only a different NavController instance
        // rebuilds the DebugNavGraphs; the same instance keeps the remembered one.
        val changed1 = composer.changedInstance(navController)
        var rememberedValue = composer.rememberedValue()
        if (changed1 || rememberedValue === Composer.Empty) {
            rememberedValue = DebugNavGraphs(navController, 0)
            composer.updateRememberedValue(rememberedValue)
        }
        val onNavigate = rememberedValue as Function1<Any, Unit>
        composer.endReplaceGroup()

        PcapSiteListContent(null, onNavigate, composer, 0)
    }
}
