/*
 * Singleton composable body that shows a snackbar host for the given SnackbarHostState. If bits
 * 1–2 are unset, it adds 4 for a changed state or 2 otherwise. It then forwards only bits 1–3 to
 * the host call.
 */
package app.ui.sheet

import minified.androidx.compose.material3.SnackbarHostKt
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer

object SnackbarHostLambda : (SnackbarHostState, Composer, Int) -> Unit {
    override fun invoke(snackbarHostState: SnackbarHostState, composer: Composer, changedInt: Int) {
        var changed = changedInt
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(snackbarHostState)) 4 else 2
        }
        if ((changed and 0x13) != 18 || !composer.skipping) {
            SnackbarHostKt.b(snackbarHostState, null, null, composer, changed and 0xe, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
