// Bridge: the R8-shortened names the project's Kotlin code calls on androidx.compose.ui.platform.PlatformTextInputModifierNodeKt
// (a facade Kotlin can't name), handing on to its real members. A Kotlin object, since the members are suspend functions.
package minified.androidx.compose.ui.platform

import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSession
import androidx.compose.ui.platform.establishTextInputSession

object PlatformTextInputModifierNodeKt {
    /** node.establishTextInputSession(session) */
    suspend fun a(node: PlatformTextInputModifierNode, session: suspend PlatformTextInputSession.() -> Nothing): Nothing =
        node.establishTextInputSession(session)
}
