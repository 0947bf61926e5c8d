/*
 * Waits 30000 ms (30 seconds), then re-enables the cooldown view and restores it to full opacity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.nav.ui

import com.prinelio.core.ui.nav.IndoorNavFragment
import kotlinx.coroutines.delay

suspend fun IndoorNavFragment.buttonEnableDelay() {
    delay(30000)

    binding.controlsLayout.cooldownView.run {
        isEnabled = true
        alpha = 1f
    }
}
