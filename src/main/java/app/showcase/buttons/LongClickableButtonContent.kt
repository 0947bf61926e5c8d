/*
 * Row content lambda that composes the supplied icon lambda with a themed modifier, then the
 * supplied text in the theme's buttonLabel style, so the icon comes before the text in the row.
 */
package app.showcase.buttons

import minified.androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.prinelio.core.platform.ui.theme.ConnectTheme

class LongClickableButtonContent(val icon: ComposableLambda, val text: String) : Function3<RowScope, Composer, Int, Unit> {
    override operator fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The icon modifier comes from PaddingKt.i, with 6.0f as the third padding argument and
        // mask 11. SizeKt.j then applies the theme's icon size from ConnectTheme.sizes.
        val modifier = SizeKt.j(
            PaddingKt.i(Modifier, 0.0f, 0.0f, 6.0f, 0.0f, 11),
            ConnectTheme.sizes(composer).icon.size
        )
        icon.invoke(modifier, composer, 0)
        val textStyle: TextStyle = ConnectTheme.typography(composer).buttonLabel
        TextKt.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534)
    }
}
