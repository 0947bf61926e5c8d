/*
 * Starts one provider reload in the view model's scope when more results are wanted, drag-drop is
 * enabled, no load is running and there is no location error.
 */
package provider.search.coroutines

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope

import com.prinelio.core.ui.providers.search.ProviderSearchViewModel

import kotlinx.coroutines.launch

fun SearchAutoLoadEffect(
    viewModel: ProviderSearchViewModel,
    isLoading: MutableState<Boolean>,
    loadMore: MutableState<Boolean>,
    isDragDropEnabled: MutableState<Boolean>,
    locationError: MutableState<Boolean>
) {
    if (!isLoading.value && loadMore.value && isDragDropEnabled.value && !locationError.value) {
        // This is set before the launch, so a second call made before the reload finishes is
        // skipped.
        isLoading.value = true
        viewModel.viewModelScope.launch {
            viewModel.reloadProvidersCoroutine()
        }
    }
}
