/*
 * Wraps a text-input session block as a suspend function of a CoroutineScope so that it can be
 * launched as a coroutine. Invoking it ignores the scope and passes the stored node and session
 * block to PlatformTextInputModifierNodeKt.a.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.lambdas

import androidx.compose.foundation.text.input.internal.LegacyAdaptingPlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSession
import minified.androidx.compose.ui.platform.PlatformTextInputModifierNodeKt
import kotlinx.coroutines.CoroutineScope

class PlatformInputSessionCoroutine(
    val node: LegacyAdaptingPlatformTextInputModifierNode,
    val session: suspend PlatformTextInputSession.() -> Nothing
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        PlatformTextInputModifierNodeKt.a(node, session)
    }
}
