/*
 * Switches between a rounded button and a rounded tonal button depending on isPrimary, each with
 * its own fixed content lambda and the same onClick. Each branch sits in its own replace group, so
 * a change of isPrimary swaps which group is composed.
 */
package app.map2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.prinelio.core.ui.places.map.`ComposableSingletons$MapComposablesKt`
import com.prinelio.core.ui.widget.button.roundedButton
import com.prinelio.core.ui.widget.button.roundedTonalButton

class MapToggleButtonVisibility(
    @JvmField val isPrimary: Boolean,
    @JvmField val onClick: () -> Unit
) :
    Function4<AnimatedVisibilityScope, Modifier, Composer, Int, Unit> {

    @Suppress("MagicNumber")
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        buttonModifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        // The two branches use different group keys. When isPrimary flips, the composer treats the
        // old button's group as removed and inserts the new one instead of reusing its slots.
        if (isPrimary) {
            composer.startReplaceGroup(878240325)
            roundedButton(
                buttonModifier,
                onClick,
                `ComposableSingletons$MapComposablesKt`.mapLambda5,
                composer,
                (changed shr 3) and 0x0E or 0x0180,
                0x00,
            )
            composer.endReplaceGroup()
        } else {
            // Start and end calls must stay paired inside each branch. Dropping endReplaceGroup
            // would leave the group open for whatever is composed next.
            composer.startReplaceGroup(878680804)
            roundedTonalButton(
                buttonModifier,
                onClick,
                `ComposableSingletons$MapComposablesKt`.mapLambda6,
                composer,
                (changed shr 3) and 0x0E or 0x0180,
                0x00,
            )
            composer.endReplaceGroup()
        }
    }
}
