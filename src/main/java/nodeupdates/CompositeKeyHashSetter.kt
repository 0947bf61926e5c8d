@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package nodeupdates

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

/**
 * Remembers the composite key hash of the node being emitted and applies it to the node with
 * [setter], the one [NodePolicySetter.apply] returned.
 */
object CompositeKeyHashSetter {
    fun apply(keyHash: Int, composer: Composer, value: Int, setter: Function2<*, Int, Unit>) {
        // Both steps always run; this method makes no comparison with the previous hash.
        composer.updateRememberedValue(keyHash)
        composer.apply(value, setter as ComposeUiNode.(Int) -> Unit)
    }
}
