/*
 * Navigation destination content that shows the log viewer pane. It reads the open flag from the
 * shared MutableState, keeps one back callback in the composition, and passes both to
 * LogViewerPane. Reading isOpenState.value during composition makes this content recompose
 * whenever the flag changes.
 */
package app.debug.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import app.graphics.StateResetAction
import com.prinelio.core.ui.debug.logs.LogViewerPaneHost as LogViewerPaneKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function4

public class LogViewerTransition(private val isOpenState: MutableState<Boolean>) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    public override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry,
        p3: Composer,
        p4: Int,
    ) {
        val isOpen = isOpenState.value
        // The replace group scopes the remembered slot, so each recomposition finds the same
        // callback in the same place.
        p3.startReplaceGroup(-1121896954)
        // The back callback is kept in the composition so it survives recomposition.
        var remembered = p3.rememberedValue()
        // Composer.Empty means nothing is stored yet, so the StateResetAction bound to isOpenState
        // is built only on first composition.
        if (remembered == Composer.Empty) {
            remembered = StateResetAction(isOpenState, 25)
            p3.updateRememberedValue(remembered)
        }
        val onBack = remembered as Function0<Unit>
        p3.endReplaceGroup()
        LogViewerPaneKt.LogViewerPane(
            null,
            isOpen,
            onBack,
            p3,
            384
        )
    }
}
