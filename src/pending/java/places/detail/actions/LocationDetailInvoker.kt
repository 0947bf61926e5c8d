/*
 * Applies a pin action from the panel to the view model helper, chosen by kind. Kind 0 takes a
 * String, copies the selected pin with that name and launches a rename coroutine. Any other kind
 * takes a Boolean. When it is true, a name-pin prompt is set on the panel state; when it is false,
 * a save of the selected pin is launched. The rename and save paths do nothing if there is no
 * selected pin or no scope.
 */
package places.detail.actions

import app.place.detail.RenamePinLambda
import app.place.detail.SavePinLambda
import com.prinelio.core.model.local.place.LocationDetail
import com.prinelio.core.ui.places.detail.LocationDetailPanelData
import com.prinelio.core.ui.places.detail.LocationDetailVMHelper
import kotlinx.coroutines.launch

class LocationDetailInvoker(
    private val helper: LocationDetailVMHelper,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                // A param that is not a String throws ClassCastException here, before the selected
                // pin is checked.
                val newName = param as String
                val pin = helper.selectedPin ?: return
                val renamedPin = pin.copy(newName)
                val scope = helper.scope
                if (scope != null) {
                    scope.launch(block = RenamePinLambda(renamedPin, helper, null))
                }
            }

            else -> {
                val shouldPrompt = param as Boolean
                if (shouldPrompt) {
                    var updated: Any?
                    do {
                        updated = helper.panelDataFlow.value
                        val panelData = updated as LocationDetailPanelData?
                        val next = panelData?.let { data ->
                            val detail = data.detail
                            if (detail is LocationDetail.PinData) {
                                // Only pin details get the prompt. A null panel state or any other
                                // detail is written back unchanged.
                                data.copy(detail = detail.copy(namePinPromptResId = 2131821213))
                            } else {
                                data
                            }
                        }
                    } while (!helper.panelDataFlow.compareAndSet(updated, next))
                } else {
                    val pin = helper.selectedPin ?: return
                    val scope = helper.scope
                    if (scope != null) {
                        scope.launch(block = SavePinLambda(pin, helper, null))
                    }
                }
            }
        }
    }
}
