/*
 * Validates the map form's text fields on each call, writing an error message or null into each
 * field's error state. If the coordinates and both boost values parse, it then reports them
 * through onCameraPositionSelected. Every error is rewritten on each run, so a corrected field
 * loses its message. The radius fields are checked but never block the callback.
 */
package map.input

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.model.local.map.Point
import com.prinelio.core.util.parseDoubleOrZero

internal class CoordinateFieldValidator(
    private val errorNot0: String,
    private val onCameraPositionSelected: Function6<Boolean, Boolean, LatLng, Point, Int, Int?, Unit>,
    private val inputRadMiles: MutableState<String>,
    private val radMilesError: MutableState<String?>,
    private val inputRadPoints: MutableState<String>,
    private val radPointsError: MutableState<String?>,
    private val inputLat: MutableState<String>,
    private val latError: MutableState<String?>,
    private val inputLng: MutableState<String>,
    private val lngError: MutableState<String?>,
    private val boostPower: MutableState<String>,
    private val boostThresholdError: MutableState<String?>,
    private val boostMargin: MutableState<String>,
    private val boostMarginError: MutableState<String?>,
    private val boostMaxSelected: MutableState<Boolean>,
    private val showRecipes: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        // Blank input counts as 0 miles, so "5" gives 5, while "5.5" gives null and the errorNot0
        // message.
        val radiusMiles = inputRadMiles.value
            .let { if (it.isBlank()) 0 else it.toIntOrNull() }

        radMilesError.value = if (radiusMiles != null) {
            null
        } else {
            errorNot0
        }

        // Empty input means no point radius and no error, but blank text such as " " is not empty,
        // fails toIntOrNull and shows the error.
        val radiusPoints = inputRadPoints.value.ifEmpty { null }?.toIntOrNull()

        radPointsError.value = if (radiusPoints != null || inputRadPoints.value.isEmpty()) {
            null
        } else {
            errorNot0
        }

        // A null from parseDoubleOrZero marks the coordinate invalid and blocks the callback
        // below.
        val latitude = parseDoubleOrZero(inputLat.value)

        latError.value = if (latitude != null) {
            null
        } else {
            errorNot0
        }

        val longitude = parseDoubleOrZero(inputLng.value)

        lngError.value = if (longitude != null) {
            null
        } else {
            errorNot0
        }

        // Blank boost text counts as 0f, so only non-blank text that is not a number blocks the
        // callback.
        val boostThreshold =
            boostPower.value.let { if (it.isBlank()) 0f else it.toFloatOrNull() }

        boostThresholdError.value = if (boostThreshold != null) {
            null
        } else {
            errorNot0
        }

        val boostVal = boostMargin.value.let { if (it.isBlank()) 0f else it.toFloatOrNull() }

        boostMarginError.value = if (boostVal != null) {
            null
        } else {
            errorNot0
        }

        // Radius errors do not stop this call: unparsable miles arrive as 0, and radiusPoints may
        // arrive as null.
        if (latitude != null && longitude != null && boostThreshold != null && boostVal != null) {
            onCameraPositionSelected(
                boostMaxSelected.value,
                showRecipes.value,
                LatLng(
                    latitude,
                    longitude
                ),
                Point(
                    score = boostThreshold,
                    pinB = boostVal
                ),
                radiusMiles ?: 0,
                radiusPoints,
            )
        }
    }
}
