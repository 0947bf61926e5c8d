@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package compose.textfield

import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.g_2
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
    /**
     * Gaining focus opens an input session only when the state's check passes; losing focus or
     * failing the check ends any session.
     */
    override suspend fun emit(value: Boolean) {
        if (value && textFieldState.b()) {
            val textFieldValue = selectionManager.j()
            val offsetMapping = selectionManager.b
            val ref = Ref.ObjectRef<TextInputSession>()
            // The edit callback holds the ref, which is filled only after the session exists, so
            // it can reach the session it belongs to.
            val onEditCommand = g_2(
                textFieldState.d,
                textFieldState.t,
                ref
            )
            val service = inputService
            val platformService = service.a
            val onImeActionPerformed = textFieldState.u
            // Input is started before the session object is built and published to the service,
            // the ref and the field state.
            platformService.b(
                textFieldValue,
                imeOptions,
                onEditCommand,
                onImeActionPerformed
            )
            val session = TextInputSession(service, platformService)
            service.b.set(session)
            ref.element = session
            textFieldState.e = session
            // Runs last, once the session is stored on the state, so it sees the live session.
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
