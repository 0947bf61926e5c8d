// Bridge: the edit-command callback that androidx.compose.foundation.text.TextFieldDelegate.restartInput hands to the
// platform input service (R8's g_2; the library class TextFieldDelegate$Companion$restartInput$1 is a synthetic,
// package-private lambda no source can name). Same constructor shape; invoke hands on to TextFieldDelegate.onEditCommand
// with the session the ref holds by then.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package minified.androidx.compose.foundation.text

import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import kotlin.jvm.internal.Ref

class RestartInputEditCallback(
    private val editProcessor: EditProcessor,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val session: Ref.ObjectRef<TextInputSession>,
) : (List<EditCommand>) -> Unit {
    override fun invoke(commands: List<EditCommand>) {
        // session.element is read on each call, so it sees a session stored after construction.
        TextFieldDelegate.onEditCommand(commands, editProcessor, onValueChange, session.element)
    }
}
