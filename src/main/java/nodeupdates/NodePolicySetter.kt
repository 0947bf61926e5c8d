@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package nodeupdates

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/**
 * Shared step of emitting a layout node: sets its measure policy and composition locals, and returns
 * the setter for its composite key hash. [companion] is `ComposeUiNode.Companion`.
 */
object NodePolicySetter {
    fun apply(
        companion: Any,
        composer: Composer,
        policy: MeasurePolicy,
        localsComposer: Composer,
        locals: CompositionLocalMap,
    ): Function2<*, Int, Unit> {
        // The cast throws unless the ComposeUiNode companion is passed.
        val nodes = companion as ComposeUiNode.Companion
        Updater<ComposeUiNode>(composer).set(policy, nodes.SetMeasurePolicy)
        // The locals go through [localsComposer], which need not be the same composer as
        // [composer].
        Updater<ComposeUiNode>(localsComposer).set(locals, nodes.SetResolvedCompositionLocals)
        // Returned, not applied: the caller applies it together with the key hash through
        // CompositeKeyHashSetter.
        return nodes.SetCompositeKeyHash
    }
}
