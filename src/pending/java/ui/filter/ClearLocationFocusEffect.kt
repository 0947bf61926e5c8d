/*
 * Runs once on first composition: it clears focus and, when hasFocus is set, also closes the
 * location filter's bottom sheet.
 */
package ui.filter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.prinelio.core.ui.search.filter.location.LocationFilterViewModel
import kotlinx.coroutines.flow.update

@Composable
fun ClearLocationFocusEffect(
    viewModel: LocationFilterViewModel,
    focusManager: FocusManager,
    hasFocus: MutableState<Boolean>,
) {
    LaunchedEffect(Unit) {
        // Passing false lets a component that has captured focus keep it.
        focusManager.clearFocus(false)
        if (hasFocus.value) {
            focusManager.clearFocus(false)
            viewModel.isBottomSheetOpen.update { false }
        }
    }
}
