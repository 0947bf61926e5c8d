package nodeupdates

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Same step as [NodePolicySetter.apply], under the name the login screen uses.
 */
object MeasurePolicyUpdate {
    /**
     * Returns the key hash setter that CompositeKeyHashUpdate.applyKeyHash expects as its last
     * argument.
     */
    fun applyMeasurePolicy(
        companion: Any,
        composer: Composer,
        policy: MeasurePolicy,
        localsComposer: Composer,
        locals: CompositionLocalMap,
    ): Function2<*, Int, Unit> = NodePolicySetter.apply(companion, composer, policy, localsComposer, locals)
}
