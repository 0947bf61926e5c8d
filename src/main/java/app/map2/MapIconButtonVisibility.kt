/*
 * Renders a padded content button that calls onClick and shows one fixed content lambda, passing
 * the caller's modifier through.
 */
package app.map2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.prinelio.core.ui.places.map.`ComposableSingletons$MapComposablesKt`
import com.prinelio.core.ui.widget.button.paddedContentButton

class MapIconButtonVisibility(@JvmField val onClick: () -> Unit) :
    Function4<AnimatedVisibilityScope, Modifier, Composer, Int, Unit> {

    @Suppress("MagicNumber")
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        buttonModifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        // The flags move the modifier's bits from invoke's second slot into the first. For
        // example, changed 0x10 gives (0x10 shr 3) and 0x0E = 0x02, and or-ing 0x30000 gives
        // 0x30002.
        paddedContentButton(
            buttonModifier,
            null,
            null,
            onClick,
            false,
            `ComposableSingletons$MapComposablesKt`.mapLambda4,
            composer,
            (changed shr 3) and 0x0E or 0x30000,
            22,
        )
    }
}
