/*
 * Acts as a LazyGridScope receiver block. Every element of providers must be an
 * AppointmentProvider, or the cast throws ClassCastException. Each item's span comes from a
 * SpanFunction code, and its content is a composable lambda. Every slot cell gets the same shared
 * inputs (appointments, careProvider, selectedTime, onTimeSelected), so the selection and callback
 * are the same for all providers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.privibex

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.prinelio.core.model.remote.api.care.CareProvider
import com.prinelio.core.ui.care.booking.AppointmentProviderItem
import com.prinelio.core.ui.care.booking.PriviBexPaneSingletons
import com.prinelio.core.ui.care.booking.PriviBexViewModel
import com.prinelio.core.ui.care.booking.DividerItem
import com.prinelio.core.ui.care.booking.TimeSlotItemContent
import com.prinelio.core.ui.care.booking.TimeSlotKeyFunction
import com.prinelio.core.ui.care.booking.TimeSlotTypeFunction
import java.time.LocalDate
import span.SpanFunction

/**
 * Fills the booking grid: a leading item, then for each provider a header, its time slots
 * and a divider before the next provider.
 */
class PriviBexGridContent(
    val providers: MutableList<*>,
    val appointments: MutableMap<LocalDate, MutableList<*>>,
    val careProvider: CareProvider?,
    val selectedTime: PriviBexViewModel.AppointmentTime,
    val onTimeSelected: (CareProvider, PriviBexViewModel.AppointmentTime) -> Unit,
    val spacing: Float
) : LazyGridScope.() -> Unit {
    override fun invoke(
        scope: LazyGridScope
    ) {

        // The leading item has no key, uses span code 29, and takes its content from the
        // PriviBexPane_Error singleton.
        scope.item(null, SpanFunction(29), null, PriviBexPaneSingletons.PriviBexPane_Error)

        providers.forEachIndexed { index, item ->
            val provider = item as PriviBexViewModel.AppointmentProvider
            scope.item(
                null, SpanFunction(25), null,
                ComposableLambdaImpl(550330786, true, AppointmentProviderItem(provider = provider))
            )
            val timeSlots = provider.timeSlots
            val keyFunction = TimeSlotKeyFunction
            // One cell is made per time slot, with no key and no span. Each index's content type
            // comes from TimeSlotTypeFunction, built from TimeSlotKeyFunction and this provider's
            // slot list.
            scope.items(
                timeSlots.size,
                null, null,
                TimeSlotTypeFunction(
                    keyFunction,
                    timeSlots
                ),
                ComposableLambdaImpl(
                    699646206,
                    true,
                    TimeSlotItemContent(
                        timeSlots = timeSlots,
                        appointments = appointments,
                        provider = provider,
                        careProvider = careProvider,
                        selectedTime = selectedTime,
                        onTimeSelected = onTimeSelected
                    )
                )
            )
            // The divider is skipped after the last provider: three providers get two dividers,
            // and an empty list emits only the leading item.
            if (index < providers.lastIndex) {
                scope.item(
                    null, SpanFunction(26), null,
                    ComposableLambdaImpl(-1019629891, true, DividerItem(spacing = spacing))
                )
            }
        }
    }
}
