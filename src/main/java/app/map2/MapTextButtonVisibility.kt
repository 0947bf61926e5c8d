/*
 * Shows a rounded tonal button that calls onClick, with a fixed content lambda and the caller's
 * modifier passed through.
 */
package app.map2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.prinelio.core.ui.places.map.`ComposableSingletons$MapComposablesKt`
import com.prinelio.core.ui.widget.button.roundedTonalButton

class MapTextButtonVisibility(@JvmField val onClick: () -> Unit) :
    Function4<AnimatedVisibilityScope, Modifier, Composer, Int, Unit> {

    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        buttonModifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        // The first argument's flags come from the modifier's bits in invoke's second slot, and
        // 0x0180 is always or-ed in as a fixed value.
        roundedTonalButton(
            buttonModifier,
            onClick,
            `ComposableSingletons$MapComposablesKt`.mapLambda9,
            composer,
            (changed shr 3) and 0x0E or 0x0180,
            0x00,
        )
    }
}
