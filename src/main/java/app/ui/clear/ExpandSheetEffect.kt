/*
 * Asks the sheet to expand, a suspending call, only while the expanded flag is true.
 */
package app.ui.clear

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

suspend fun ExpandSheetEffect(
    sheetState: SheetState,
    expandedState: MutableState<Boolean>,
) {
    if (expandedState.value) {
        sheetState.expand()
    }
}
