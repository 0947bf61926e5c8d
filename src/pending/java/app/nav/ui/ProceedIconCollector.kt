/*
 * Works like the arrival-icon handler but is driven by proceedIconEvent. On true it clears that
 * flag, hides the loading icon and shows the nearest-entrance image.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.nav.ui

import com.prinelio.core.ui.nav.IndoorNavFragment
import kotlinx.coroutines.flow.FlowCollector

class ProceedIconCollector(private val fragment: IndoorNavFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            IndoorNavFragment.viewModelOf(fragment).proceedIconEvent.value = false
            fragment.binding.navigationLoadingIcon.setVisibility(8)
            fragment.binding.proceedNearestEntranceImage.setVisibility(0)
        }
    }
}
