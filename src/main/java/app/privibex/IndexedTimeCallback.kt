package app.privibex

import com.prinelio.core.model.db.care.CompleteCareGroup
import com.prinelio.core.model.local.map.CareMarkerData
import com.prinelio.core.model.remote.cm.search.SortType
import com.prinelio.core.ui.care.booking.PriviBexViewModel
import com.prinelio.map.ui.compose.GZMCameraPositionState
import com.prinelio.map.ui.compose.GZMMapMarkerState
import com.prinelio.map.ui.compose.GZMMapMarkerStateComponentParcelizer
import com.prinelio.map.ui.compose.defaultSave
import com.prinelio.map.ui.compose.forwardDiscardState
import com.google.android.gms.maps.model.LatLng

import java.time.LocalDate

/**
 * Shared one-argument callback whose behaviour is selected by [variant].
 *
 * Most variants only accept their argument and return [Unit]. The others pass a
 * string through, save or restore map camera and marker state, or map care data
 * to its position or label.
 */
class IndexedTimeCallback(
    val variant: Int,
) : (Any?) -> Any? {

    override fun invoke(
        p1: Any?,
    ): Any? =
        when (variant) {
            // Even variants up to 10 take a date; the cast throws when the argument is null or of
            // another type.
            0, 2, 4, 6, 8, 10 -> {
                p1 as LocalDate
                Unit
            }
            // Odd variants up to 9 take an appointment time and, like the date variants, return
            // Unit.
            1, 3, 5, 7, 9 -> {
                p1 as PriviBexViewModel.AppointmentTime
                Unit
            }
            // Returns the string unchanged.
            11 ->
                p1 as String
            12 ->
                GZMCameraPositionState.restore(
                    p1 as GZMCameraPositionState.ParcelableCameraPositionWrapper,
                )
            13 ->
                forwardDiscardState(
                    p1 as GZMCameraPositionState,
                )
            14 ->
                GZMMapMarkerState.restore(
                    p1 as GZMMapMarkerStateComponentParcelizer,
                )
            15 ->
                defaultSave(
                    p1 as GZMMapMarkerState,
                )
            16 ->
                (p1 as CareMarkerData).position
            17 ->
                (p1 as CompleteCareGroup).label
            // Both sort variants only check the argument's type and return Unit.
            21, 26 -> {
                p1 as SortType
                Unit
            }
            22, 27 -> {
                // Unlike the other variants, a null location is accepted here.
                p1 as LatLng?
                Unit
            }
            else -> {
                // Every variant not listed above, including 18 to 20, 23 to 25 and anything above
                // 27, requires an Int.
                p1 as Int
                Unit
            }
        }
}
