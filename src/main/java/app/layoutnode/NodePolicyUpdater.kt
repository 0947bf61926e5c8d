package app.layoutnode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import nodeupdates.NodePolicySetter

/**
 * Sets the measure policy and composition locals of the layout node being emitted and returns the
 * setter of its composite key hash (see [NodePolicySetter]).
 */
object NodePolicyUpdater {
    /**
     * Only forwards to NodePolicySetter.apply; companion and both composers are passed as given,
     * in the same order.
     */
    fun update(
        companion: Any,
        composer: Composer,
        policy: MeasurePolicy,
        localsComposer: Composer,
        locals: CompositionLocalMap,
    ): Function2<*, Int, Unit> = NodePolicySetter.apply(companion, composer, policy, localsComposer, locals)
}
