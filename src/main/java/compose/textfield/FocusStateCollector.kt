/*
 * Reacts to each emitted focus value for a legacy text field. When the value is true and the state
 * still has focus, it starts platform text input and stores the new session. Otherwise it hands
 * the state to CoreTextFieldKt.e.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package compose.textfield

import minified.androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import minified.androidx.compose.foundation.text.RestartInputEditCallback
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class FocusStateCollector(
    private val textFieldState: LegacyTextFieldState,
    private val inputService: TextInputService,
    private val selectionManager: TextFieldSelectionManager,
    private val imeOptions: ImeOptions
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Both must hold, so a true value that arrives after focus is gone takes the else path.
        if (value && textFieldState.hasFocus) {
            val textFieldValue = selectionManager.value
            val offsetMapping = selectionManager.offsetMapping
            // Passed empty to the edit callback and filled only after startInput returns, because
            // the session object is built only then.
            val ref = Ref.ObjectRef<TextInputSession>()
            val onEditCommand = RestartInputEditCallback(
                textFieldState.processor,
                textFieldState.onValueChange,
                ref
            )
            val service = inputService
            val platformService = service.platformTextInputService
            val onImeActionPerformed = textFieldState.onImeActionPerformed
            platformService.startInput(
                textFieldValue,
                imeOptions,
                onEditCommand,
                onImeActionPerformed
            )
            // The session is published in three places: the service's current session, the
            // callback's Ref and the text field state.
            val session = TextInputSession(service, platformService)
            service._currentInputSession.set(session)
            ref.element = session
            textFieldState.inputSession = session
            // Gets the same value and offset mapping that were given to startInput.
            CoreTextFieldKt.f(
                textFieldState,
                textFieldValue,
                offsetMapping
            )
        } else {
            CoreTextFieldKt.e(textFieldState)
        }
    }
}
