@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.lambdas

import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager
import kotlinx.coroutines.CoroutineScope

internal class ImeManagerSuspendLambda(private val manager: ComposeInputMethodManager) {
    /**
     * Declared Nothing because every call ends with a thrown exception and never returns normally.
     */
    suspend operator fun invoke(scope: CoroutineScope): Nothing {
        // The call made here always has a null receiver.
        throw NullPointerException()
    }
}
