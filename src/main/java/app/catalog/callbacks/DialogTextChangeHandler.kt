/*
 * Routes one generic single-argument callback to one of many small state updates, chosen by kind,
 * so one class can stand in for each lambda that reads or writes a MutableState. Most kinds cast
 * the argument and store it; the rest toggle, call a stored function or register lifecycle work.
 */
package app.catalog.callbacks

import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import coil.compose.AsyncImagePainter
import com.prinelio.core.ui.indoor.MapLifecycleCallbacks
import com.google.android.gms.maps.model.LatLng

// Shared body of many small callbacks that write their argument into a MutableState;
// kind selects which of them runs.
class DialogTextChangeHandler(val state: MutableState<Any?>, val kind: Int) : (Any?) -> Any? {
  /**
   * Each cast throws ClassCastException on an argument of another type, and any kind outside 0 to
   * 28 falls to the String branch; only kind 20 accepts null.
   */
  override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> { state.value = (arg as Boolean); Unit }
        1 -> { state.value = (arg as Boolean); Unit }
        2 -> { state.value = (arg as String); Unit }
        3 -> { state.value = (arg as String); Unit }
        4 -> { state.value = (arg as String); Unit }
        5 -> { state.value = (arg as String); Unit }
        6 -> { state.value = (arg as Boolean); Unit }
        7 -> { state.value = (arg as Boolean); Unit }
        8 -> { state.value = (arg as String); Unit }
        9 -> { state.value = (arg as String); Unit }
        10 -> { state.value = (arg as String); Unit }
        11 -> { state.value = (arg as String); Unit }
        12 -> { state.value = (arg as Boolean); Unit }
        13 -> { state.value = (arg as Boolean); Unit }
        // The String is only type-checked; the stored Boolean is flipped, so true becomes false.
        14 -> { arg as String; state.value = !(state.value as Boolean); Unit }
        15 -> {
                // Returns the onPauseOrDispose result that the resume/pause effect needs; nav mode
                // is entered on resume, and normal mode is restored on pause or disposal.
                val scope = arg as LifecycleResumePauseEffectScope
                (state.value as MapLifecycleCallbacks).enterNavMode()
                scope.onPauseOrDispose { (state.value as MapLifecycleCallbacks).enterNormalMode() }
             }
        16 -> { arg as Boolean; (state.value as (Boolean) -> Unit).invoke(true); Unit }
        17 -> { arg as Boolean; (state.value as () -> Unit).invoke(); Unit }
        18 -> { state.value = (arg as LatLng); Unit }
        // Keeps at most the first 100 characters, so a 150-character input stores 100.
        19 -> { state.value = (arg as String).take(100); Unit }
        20 -> { state.value = (arg as Int?); Unit }
        21 -> {
                val scope = arg as LifecycleResumePauseEffectScope
                state.value = true
                scope.onPauseOrDispose { state.value = false }
             }
        22 -> { arg as Int; state.value = false; Unit }
        23 -> { state.value = (arg as Int); Unit }
        24 -> { arg as AsyncImagePainter.State.Success; state.value = true; Unit }
        25 -> { arg as AsyncImagePainter.State.Success; state.value = true; Unit }
        26 -> { state.value = (arg as String);Unit }
        27 -> { state.value = (arg as Float);Unit }
        28 -> { state.value = (arg as String);Unit }
        else -> { state.value = (arg as String);Unit }
    }

    }
