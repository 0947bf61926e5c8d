/*
 * Fills a modal bottom sheet's column with the shared sort-sheet content, then adds a trailing
 * spacer. A remembered selection action, built from onSortSelected and sortState, is handed to
 * that content along with the visible flag, sort types and current selection. The spacer's
 * modifier comes from Modifier and the theme's large spacing.
 */
package app.ui.clear

import androidx.compose.foundation.layout.ColumnScope
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.foundation.layout.SpacerKt
import minified.androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import app.ui.actions.SortSelectAction
import com.prinelio.core.model.remote.cm.search.SortType
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.SortSheetKt

/** SAM composable `(ColumnScope, Composer, Int) -> Unit`. */
class SortSheetContent(
    @JvmField val visible: Boolean,
    @JvmField val sortTypes: List<SortType>,
    @JvmField val selectedSort: SortType?,
    @JvmField val onSortSelected: (SortType) -> Unit,
    @JvmField val sortState: MutableState<SortType?>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        `$this$ModalBottomSheet`: ColumnScope,
        p1: Composer,
        p2: Int,
    ) {
        var `$dirty` = p2
        // If the caller gave no change info for the sheet scope, it is compared here and marked
        // changed (0x4) or unchanged (0x2).
        if ((`$dirty` and 0x6) == 0) `$dirty` = `$dirty` or (if (p1.changed(`$this$ModalBottomSheet`)) 0x4 else 0x2)
        // The work is skipped only when the scope is unchanged and the composer allows skipping.
        if ((`$dirty` and 0x13) == 0x12 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            p1.startReplaceGroup(1864828216)
            val selectHandler = onSortSelected
            // Keyed only on onSortSelected; sortState is captured when the action is first built
            // or rebuilt.
            val invalid = p1.changed(selectHandler)
            var selectAction = p1.rememberedValue()
            if (invalid || selectAction == Composer.Empty) {
                selectAction = SortSelectAction(selectHandler, sortState, 0)
                p1.updateRememberedValue(selectAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onSelect = selectAction as (Any?) -> Unit
            p1.endReplaceGroup()
            SortSheetKt.SortSheetContent(
                `$this$ModalBottomSheet`,
                visible,
                false,
                sortTypes,
                selectedSort,
                onSelect,
                0L,
                p1,
                `$dirty` and 0xe,
            )
            SpacerKt.a(
                p1,
                SizeKt.j(WindowInsetsPadding_androidKt.b(Modifier), ConnectTheme.spacing(p1).large),
            )
        }
    }
}
