/*
 * Renders the same padded content button call as MapIconButtonVisibility but with a different
 * fixed content lambda, forwarding the caller's modifier and onClick.
 */
package app.map2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.prinelio.core.ui.places.map.`ComposableSingletons$MapComposablesKt`
import com.prinelio.core.ui.widget.button.paddedContentButton

class MapPlainButtonVisibility(@JvmField val onClick: () -> Unit) :
    Function4<AnimatedVisibilityScope, Modifier, Composer, Int, Unit> {

    @Suppress("MagicNumber")
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        buttonModifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        // Only the modifier's changed bits are forwarded, moved down three places. The null slots,
        // false and 22 are fixed values that do not depend on the caller.
        paddedContentButton(
            buttonModifier,
            null,
            null,
            onClick,
            false,
            `ComposableSingletons$MapComposablesKt`.mapLambda3,
            composer,
            (changed shr 3) and 0x0E or 0x30000,
            22,
        )
    }
}
