/*
 * When a care route is shown, sets the view model's state to null and then passes that route to
 * onClear; with no route, nothing happens.
 */
package app.melretra

import androidx.compose.runtime.MutableState
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.ui.care.map.MelreTraViewModel
import kotlinx.coroutines.flow.update

private fun CareSelectionClearer(
    visibleState: MutableState<NavHostRoute.Care?>,
    viewModel: MelreTraViewModel,
    onClear: (NavHostRoute.Care) -> Unit
) {
    visibleState.value?.let { care ->
        viewModel.mutableState.update { null }
        onClear(care)
    }
}
