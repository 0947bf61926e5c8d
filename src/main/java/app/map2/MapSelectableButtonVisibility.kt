/*
 * Shows a themed button whose content is a SelectableIconContent built from selected, so the same
 * button displays either the active or the inactive locate-me icon.
 */
package app.map2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier

import com.prinelio.core.ui.widget.button.themedButton

class MapSelectableButtonVisibility(@JvmField val selected: Boolean, @JvmField val onClick: () -> Unit) :
    Function4<AnimatedVisibilityScope, Modifier, Composer, Int, Unit> {

    @Suppress("MagicNumber")
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        buttonModifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        // A new SelectableIconContent is created on every invocation with the current selected
        // value under a fixed key, so a change of selected reaches the icon through this object.
        val content = ComposableLambdaKt.b(1793507265, SelectableIconContent(selected), composer)
        themedButton(
            buttonModifier,
            onClick,
            content,
            composer,
            (changed shr 3) and 0x0E or 0x0180,
            0x00,
        )
    }
}
