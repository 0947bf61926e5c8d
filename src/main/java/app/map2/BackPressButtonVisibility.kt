/*
 * Shows a themed button that runs back navigation through the back-pressed dispatcher. The
 * dispatcher is looked up from the composition and wrapped in a BackPressedAction that is
 * remembered across recompositions. That action becomes the button's click handler, next to one
 * fixed content lambda.
 */
package app.map2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.prinelio.core.ui.places.map.`ComposableSingletons$MapComposablesKt`
import com.prinelio.core.ui.widget.button.themedButton
import com.prinelio.core.util.getOnBackPressedDispatcher
import app.navigation.BackPressedAction

object BackPressButtonVisibility : Function4<AnimatedVisibilityScope, Modifier, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        buttonModifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        val onBackPressedDispatcher = getOnBackPressedDispatcher(composer)
        composer.startReplaceGroup(126367162)
        val invalid = composer.changedInstance(onBackPressedDispatcher)
        var next = composer.rememberedValue()
        // The action is rebuilt only on first composition or when the dispatcher instance changes.
        // Otherwise the remembered one is reused, which keeps the click handler stable.
        if (invalid || next == Composer.Empty) {
            next = BackPressedAction(onBackPressedDispatcher, 8)
            composer.updateRememberedValue(next)
        }
        val onBack = next as () -> Unit
        composer.endReplaceGroup()

        // Shifting changed right by three moves the modifier's bits from invoke's second parameter
        // slot into the first argument slot. For example, changed 0x30 gives 0x06, and or-ing
        // 0x0180 gives 0x0186.
        themedButton(
            buttonModifier,
            onBack,
            `ComposableSingletons$MapComposablesKt`.mapLambda1,
            composer,
            (changed shr 3) and 0x0E or 0x0180,
            0x00,
        )
    }
}
