/*
 * Hosts the map-search pane as a navigation destination body: each composition builds or reuses a
 * close callback tied to the fragment, then hands it, with the stored selection callback, to
 * MelreTraPane.
 */
package app.care.host

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.care.CareFragmentCallback
import com.prinelio.core.ui.care.CareFragment
import com.prinelio.core.ui.care.map.MelreTraPaneHost as MelreTraPaneKt

/**
 * Map-search destination of the care graph.
 */
class MelreTraRoute(
    @JvmField val onSelect: Function1<*, *>,
    @JvmField val fragment: CareFragment,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(
        transitionContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        composerChanged: Int,
    ) {
        composer.startReplaceGroup(-1612735561)
        val fragment = this.fragment
        val changed = composer.changedInstance(fragment)
        // On first composition the slot holds Composer.Empty, so the callback is created even
        // though the fragment has not changed.
        var back = composer.rememberedValue()
        // Close callback is remembered and only rebuilt when the fragment changes.
        if (changed || back === Composer.Empty) {
            back = CareFragmentCallback(fragment, 0)
            composer.updateRememberedValue(back)
        }
        val onClose = back as Function0<*>
        // The remembered slot is read and written between the matching start and end of the
        // replace group, which keeps it at the same position on every recomposition.
        composer.endReplaceGroup()
        // onSelect is forwarded unchanged, and zero change flags are passed to the pane.
        MelreTraPaneKt.MelreTraPane(null, onSelect, onClose, composer, 0)
    }
}
