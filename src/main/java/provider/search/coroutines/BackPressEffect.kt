/*
 * Passes a back press on to the dispatcher only when the search toolbar is not expanded; otherwise
 * nothing happens.
 */
package provider.search.coroutines

import androidx.activity.OnBackPressedDispatcher

import com.prinelio.core.ui.widget.toolbar.SearchToolbarState

fun BackPressEffect(
    searchToolbarState: SearchToolbarState,
    onBackPressedDispatcher: OnBackPressedDispatcher?
) {
    if (!searchToolbarState.isExpanded.value) {
        onBackPressedDispatcher?.onBackPressed()
    }
}
