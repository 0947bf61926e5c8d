/*
 * Builds button colours from the theme's extended toolbar and onToolbar values through
 * ButtonDefaults.f and fetches a remembered ActionLambda as the click handler. It passes both,
 * with `ComposableSingletons$ToolbarKt`.e as content, to ButtonKt.e.
 */
package app.ui.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import minified.androidx.compose.material3.ButtonDefaults
import minified.androidx.compose.material3.ButtonKt
import androidx.compose.runtime.Composer

import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.toolbar.`ComposableSingletons$ToolbarKt`

import debugnavigation.ActionLambda

// Button in toolbar colours; its click callback is remembered across recompositions.
object ToolbarButton : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int): Unit {
        if ((changed and 17) != 16 || !composer.skipping) {
            // The colours are read from the theme on every call that is not skipped, so they
            // follow changes to the theme.
            val colors: ButtonColors = ButtonDefaults.f(
                ConnectTheme.colors(composer).extended.toolbar,
                ConnectTheme.colors(composer).extended.onToolbar,
                composer,
                12
            )
            // The replace group, keyed -1973950143, scopes the remembered slot so that it is
            // matched on each recomposition, and it is closed before ButtonKt.e is called.
            composer.startReplaceGroup(-1973950143)
            var onClickCallBack = composer.rememberedValue()
            // The sentinel Composer.Empty means nothing is stored yet, so a new
            // ActionLambda(17) is created and stored with E(), keeping one instance across
            // recompositions.
            if (onClickCallBack == Composer.Empty) {
                onClickCallBack = ActionLambda(17)
                composer.updateRememberedValue(onClickCallBack)
            }
            composer.endReplaceGroup()
            // The cast relies on the slot holding the ActionLambda stored above.
            ButtonKt.e(
                onClickCallBack as () -> Unit,
                null,
                false,
                null,
                colors,
                null,
                `ComposableSingletons$ToolbarKt`.e,
                composer,
                805306374,
                494
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
