package app.pairlambdas

import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.focus.FocusState

/**
 * Focus callback of an autofill field ([kind] 6): a focused field asks for autofill, a field that
 * loses focus cancels it. Without an autofill service nothing happens.
 */
class PairSwitchLambda(
    private val kind: Int,
    private val autofill: Autofill?,
    private val node: AutofillNode,
) : (FocusState) -> Unit {
    /**
     * kind is not read; each focus event requests or cancels again, even when repeated.
     */
    override fun invoke(state: FocusState) {
        if (state.isFocused) {
            autofill?.requestAutofillForNode(node)
        } else {
            autofill?.cancelAutofillForNode(node)
        }
    }
}
