/*
 * Hosts the booking pane as a navigation destination body, using the same remember-then-render
 * sequence as the map-search route but with no selection callback.
 */
package app.care.host

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.care.CareFragmentCallback
import com.prinelio.core.ui.care.CareFragment
import com.prinelio.core.ui.care.booking.PriviBexPaneHost as PriviBexPaneKt

/**
 * Booking destination of the care graph.
 */
class PriviBexRoute(
    @JvmField val fragment: CareFragment,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(
        transitionContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        composerChanged: Int,
    ) {
        composer.startReplaceGroup(-1612729331)
        val fragment = this.fragment
        val changed = composer.changedInstance(fragment)
        var back = composer.rememberedValue()
        // Close callback is remembered and only rebuilt when the fragment changes.
        if (changed || back === Composer.Empty) {
            // Built with 1 where the map-search route passes 0, so both routes share
            // CareFragmentCallback but differ in that argument.
            back = CareFragmentCallback(fragment, 1)
            composer.updateRememberedValue(back)
        }
        val onClose = back as Function0<*>
        // The group ends before the pane is called, so nothing the pane emits falls inside the
        // remembered-callback group.
        composer.endReplaceGroup()
        PriviBexPaneKt.PriviBexPane(null, onClose, composer, 0)
    }
}
