/*
 * When an arrival is emitted, the device vibrates once for 500 ms at the default amplitude. The
 * vibrate-on-arrival flag is also cleared. False emissions are ignored.
 */
package app.nav.ui

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import com.prinelio.core.ui.nav.IndoorNavFragment

class ArrivalVibrateCollector(private val fragment: IndoorNavFragment) : kotlinx.coroutines.flow.FlowCollector<Boolean> {

    override suspend fun emit(isArrived: Boolean) {
        if (isArrived) {
            val viewModel = fragment.viewModel
            // The flag is cleared before vibrating, so the arrival signal is consumed by this one
            // handling.
            viewModel.vibrateOnArrival.value = false

            // Trigger vibration for arrival
            val vibrator = fragment.context?.let { ctx ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val vibratorManager = ctx.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
                    vibratorManager?.defaultVibrator
                } else {
                    @Suppress("DEPRECATION")
                    ctx.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }
            }

            // Devices without vibration hardware are skipped.
            vibrator?.takeIf { it.hasVibrator() }?.vibrate(
                VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)
            )
        }
    }
}
