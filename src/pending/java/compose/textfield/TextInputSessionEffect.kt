/*
 * Suspends while collecting a flow built from reads of the focus state, and feeds each value to a
 * FocusStateCollector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package compose.textfield

import minified.androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import minified.androidx.compose.runtime.SnapshotStateKt
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
import compose.snapshot.StateReadLambda

internal suspend fun TextInputSessionEffect(
    textFieldState: LegacyTextFieldState,
    focusState: MutableState<Boolean>,
    inputService: TextInputService,
    selectionManager: TextFieldSelectionManager,
    imeOptions: ImeOptions
) {
    try {
        // The read lambda gets the focus state and the value 6, and SnapshotStateKt.j turns it
        // into the collected flow.
        val flow =
            SnapshotStateKt.j(
                StateReadLambda(
                    focusState,
                    6
                )
            )
        flow.collect(FocusStateCollector(textFieldState, inputService, selectionManager, imeOptions))
    } finally {
        // Runs whether collection ends normally, throws or is cancelled, so the state always
        // reaches CoreTextFieldKt.e on exit.
        CoreTextFieldKt.e(textFieldState)
    }
}
