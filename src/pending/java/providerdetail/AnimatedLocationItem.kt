/*
 * Supplies the content of an AnimatedVisibility block for one practice location, drawing
 * PracticeLocationItem at the given index. A no-argument click closure that calls onClick with
 * this location is cached in the composer's slot table, so recompositions reuse the same closure
 * unless the handler or the location changes.
 */
package providerdetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.prinelio.core.model.local.physician.ExtendedPracticeLocation
import com.prinelio.core.ui.providers.detail.PracticeLocationItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

internal class AnimatedLocationItem(
    private val index: Int,
    private val location: ExtendedPracticeLocation,
    private val onClick: Function1<ExtendedPracticeLocation, Unit>
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    public override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        composer.startReplaceableGroup(-1170745631)
        // Both inputs are compared with their values from the last composition; if either differs,
        // the cached closure would call a stale handler or location, so it is rebuilt.
        val invalid = composer.changed(this@AnimatedLocationItem.onClick)
            .or(composer.changedInstance(this@AnimatedLocationItem.location))
        var remembered = composer.rememberedValue()

        // Composer.Empty means the slot has never been filled, which is the case on the first
        // composition.
        if (invalid || remembered === Composer.Empty) {
            val callback = { this@AnimatedLocationItem.onClick.invoke(this@AnimatedLocationItem.location) }
            composer.updateRememberedValue(callback)
            remembered = callback
        }

        val onClick: () -> Unit = remembered as () -> Unit
        composer.endReplaceableGroup()
        PracticeLocationItem(
            null as Modifier?,
            this@AnimatedLocationItem.index,
            this@AnimatedLocationItem.location,
            onClick,
            composer,
            0
        )
    }
}
