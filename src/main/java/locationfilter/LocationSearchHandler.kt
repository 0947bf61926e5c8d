/*
 * Handles one of two location filter updates, chosen by mode, and returns Unit for both: a postal
 * code edit written into the view model's state, or an integer selection passed to applyMiles.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package locationfilter

import com.prinelio.core.ui.search.filter.location.LocationFilterViewModel
import com.prinelio.core.ui.search.filter.location.LocationFilterViewModel.LocationFilterState.NearPostalCode

class LocationSearchHandler(
    @JvmField val viewModel: LocationFilterViewModel,
    @JvmField val mode: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode) {            // 0: postal code text entered, otherwise: an integer value selected
            0 -> {
                val postalCode: kotlin.String = p1 as kotlin.String
                // compareAndSet is retried until no other update has changed the state between the
                // read and the write. Any state other than NearPostalCode is written back
                // unchanged.
                while (true) {
                    val oldState = viewModel.locationState.value
                    val newState = (oldState as LocationFilterViewModel.LocationFilterState)
                        .let {
                            when (it) {
                                is NearPostalCode -> NearPostalCode(
                                    postalCode.take(5),
                                    it.errorVisible)
                                else -> it
                            }
                        }
                    if (viewModel.locationState.compareAndSet(oldState, newState)) break
                }
                // The error is hidden after every postal edit, even when the state was not
                // NearPostalCode.
                viewModel.setPostalErrorVisible(false)
                return Unit
            }
            else -> {
                // A null selection is passed on unchanged.
                val value = p1 as Int?
                viewModel.applyMiles(value, true)
                return Unit
            }
        }
    }
}
