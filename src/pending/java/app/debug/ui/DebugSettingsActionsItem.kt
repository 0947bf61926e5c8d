/*
 * Supplies the debug actions block as a lazy-list item, passing its action callbacks through and
 * adding an expand callback bound to expandedState.
 */
package app.debug.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import callbacks.StateCallback
import com.prinelio.core.ui.debug.DebugSettingsActions

class DebugSettingsActionsItem(
    val onResetData: () -> Unit,
    val onClearCache: () -> Unit,
    val onLogout: () -> Unit,
    val onExport: () -> Unit,
    val onRefresh: () -> Unit,
    val onSendTestPush: () -> Unit,
    val onOpenDatabase: () -> Unit,
    val expandedState: MutableState<Boolean>
) : Function3<LazyItemScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        if (((changed and 0x11) == 0x10) && composer.skipping) {
            composer.skipToGroupEnd();
            return
        }
        // Remembered callback bound to the expanded state
        composer.startReplaceGroup(2120875782);
        // The callback is created once, on the first composition when the slot is empty, and the
        // same instance is reused afterwards, so DebugSettingsActions receives a stable lambda.
        var remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            remembered = StateCallback(expandedState, 23);
            composer.updateRememberedValue(remembered);
        }
        // The remembered slot holds a StateCallback, which is cast to a no-argument function to
        // serve as the expand handler.
        val onExpand = remembered as () -> Unit;
        composer.endReplaceGroup();
        DebugSettingsActions(
            null,
            onExpand,
            onResetData,
            onClearCache,
            onLogout,
            onExport,
            onRefresh,
            onSendTestPush,
            onOpenDatabase,
            composer,
            48,
        );
    }
}
