/*
 * Marks the parking action as clear and saves the prompt state before sending the back navigation
 * trigger.
 */
package app.nav.ui

import com.prinelio.core.ui.base.LegacyNavTrigger
import com.prinelio.core.ui.nav.ParkingArrivalViewModel

class PromptBackAction(private val model: ParkingArrivalViewModel) {
    suspend fun run() {
        model.action = "clear"
        model.parkingRepository.saveState("prompt")
        model.liveData.send(LegacyNavTrigger.Back())
    }
}
