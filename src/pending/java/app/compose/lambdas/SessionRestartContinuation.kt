/*
 * Calls AndroidTextInputSession_androidKt.a with all seven arguments null and returns its result.
 */
package app.compose.lambdas

import androidx.compose.foundation.text.input.internal.AndroidTextInputSession_androidKt

object SessionRestartContinuation {
    suspend fun resumeSession(): Any? =
        AndroidTextInputSession_androidKt.a(null, null, null, null, null, null, null)
}
