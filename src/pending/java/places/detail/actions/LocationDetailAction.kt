/*
 * Mutates state owned by the helper: the panel data flow, the favorites repository's dropped pins
 * and the nav trigger repository. Flow updates go through compare-and-set retry loops, and
 * deletion is handed to a coroutine, so invoke itself never suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package places.detail.actions

import app.place.detail.DeletePinLambda
import com.prinelio.core.data.repository.FavoritesRepository
import com.prinelio.core.data.repository.NavTriggerRepository
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.model.local.place.LocationDetail
import com.prinelio.core.ui.places.detail.LocationDetailPanelData
import com.prinelio.core.ui.places.detail.LocationDetailVMHelper
import kotlinx.coroutines.launch

class LocationDetailAction(
    private val helper: LocationDetailVMHelper,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kinds 0 and 1 set or clear the name prompt, kind 2 deletes the selected pin, and any
        // other kind drops the pin and navigates back.
        when (kind) {
            0 -> {
                // Retries until the panel state is swapped without a concurrent change
                var updated: Any?
                do {
                    // The compare-and-set compares against this exact value. If another writer
                    // replaces it first, the loop reads again and rebuilds next from the new
                    // value.
                    updated = helper.panelDataFlow.value
                    val panelData = updated as LocationDetailPanelData?
                    val next = panelData?.let { data ->
                        val detail = data.detail
                        // A null panel stays null, and a detail that is not PinData is written
                        // back as the same object, so the swap still succeeds and the loop ends.
                        if (detail is LocationDetail.PinData) {
                            data.copy(detail = detail.copy(namePinPromptResId = 2131820874))
                        } else {
                            data
                        }
                    }
                } while (!helper.panelDataFlow.compareAndSet(updated, next))
            }

            1 -> {
                // Same retry loop as kind 0, but it clears the prompt id, so kind 0 followed by
                // kind 1 leaves the pin without a prompt.
                var currentFlowValue: Any?
                do {
                    currentFlowValue = helper.panelDataFlow.value
                    val current = currentFlowValue as LocationDetailPanelData?
                    val next = current?.let { data ->
                        val d = data.detail
                        if (d is LocationDetail.PinData) {
                            data.copy(detail = d.copy(namePinPromptResId = null))
                        } else {
                            data
                        }
                    }
                } while (!helper.panelDataFlow.compareAndSet(currentFlowValue, next))
            }

            2 -> {
                val pin = helper.selectedPin
                val scope = helper.scope
                // Nothing happens without both a selected pin and a scope.
                if (pin != null && scope != null) {
                    // Deletion runs in a coroutine on helper.scope, so invoke returns before it
                    // completes.
                    scope.launch(block = DeletePinLambda(pin, helper, null))
                }
            }

            else -> {
                // Returns quietly when no pin is selected, so no back navigation happens.
                val pin = helper.selectedPin ?: return
                // The object from get() is cast, so a provider that yields another type throws
                // here before any pin is removed.
                val repository = helper.favoritesRepository.get() as FavoritesRepository
                var current: Any?
                do {
                    // Minus removes only the first equal element: [A, B, A] minus A gives [B, A].
                    // A pin that is absent still swaps in an equal list, and back navigation
                    // follows either way.
                    current = repository.droppedPins.value
                } while (!repository.droppedPins.compareAndSet(current, (current as List<*>) - pin))
                (helper.navTriggerRepository.get() as NavTriggerRepository).updateNavTrigger(NavTrigger.Back)
            }
        }
    }
}
