/*
 * Turns each non-null parking unavailable event into a dialog, clearing the state first so it is
 * not replayed.
 */
package com.prinelio.core.ui.base

import androidx.core.os.bundleOf
import com.prinelio.core.R
import com.prinelio.core.ui.parking.spot.ParkingUnavailableDialog
import kotlinx.coroutines.flow.FlowCollector

class ParkingUnavailableCollector(
    val activity: BaseActivity
) : FlowCollector<Any?>
{
    override suspend fun emit( value: Any? )
    {
        value?.let {
            // Any other non-null value fails this cast with ClassCastException.
            val event = value as BaseActivityViewModel.ParkingUnavailableEvent
            activity.model.parkingUnavailableState.value = null

            // Onsite true picks the unavailable title, false the available onsite text.
            val title = activity.getString( if (event.onsite) R.string.parking_unavailable_title else R.string.parking_available_onsite )
            ParkingUnavailableDialog().apply {
                arguments = bundleOf( "title" to title )
            }.show( activity.supportFragmentManager, "" )
        }
    }
}
