/*
 * Reads a session's view and obtains a ComposeInputMethodManager for it through
 * ComposeInputMethodManager_androidKt.a. It then passes that manager as the fifth of seven
 * arguments to AndroidTextInputSession_androidKt.a, with every other argument null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.lambdas

import androidx.compose.foundation.text.input.internal.AndroidTextInputSession_androidKt
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager_androidKt
import androidx.compose.ui.platform.PlatformTextInputSession

object SessionViewContinuation {
    suspend fun startSession(): Nothing {
        // The session is always null here, so this fails before any input session starts.
        val session: PlatformTextInputSession? = null
        val view = session!!.view
        val manager = ComposeInputMethodManager_androidKt.a.invoke(view) as ComposeInputMethodManager
        AndroidTextInputSession_androidKt.a(null, null, null, null, manager, null, null)
    }
}
