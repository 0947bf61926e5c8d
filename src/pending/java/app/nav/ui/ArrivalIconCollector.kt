/*
 * On a true arrival-icon event, resets that flag to false, hides the loading icon and shows the
 * proceed-to-nearest-entrance image. False values are ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.nav.ui

import com.prinelio.core.ui.nav.IndoorNavFragment
import kotlinx.coroutines.flow.FlowCollector

class ArrivalIconCollector(private val fragment: IndoorNavFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            IndoorNavFragment.viewModelOf(fragment).arrivalIconEvent.value = false
            fragment.binding.navigationLoadingIcon.setVisibility(8)
            fragment.binding.proceedNearestEntranceImage.setVisibility(0)
        }
    }
}
