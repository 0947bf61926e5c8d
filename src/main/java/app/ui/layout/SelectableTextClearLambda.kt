/*
 * Per-selectable callback that clears a shared flag when that selectable's laid-out text is
 * non-empty and never sets the flag back to true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.layout

import androidx.compose.foundation.text.selection.SelectableInfo
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class SelectableTextClearLambda(
    private val isSelectableTextCleared: Ref.BooleanRef) : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(selectionInfo: Any) {
        selectionInfo as SelectableInfo

        val selectableTextLength = selectionInfo.textLayoutResult.layoutInput.text.text.length

        val hasText = selectableTextLength > 0

        // Run over several selectables, the flag ends false as soon as any one of them has text.
        if (hasText) {
            isSelectableTextCleared.element = false
        }
    }
}
