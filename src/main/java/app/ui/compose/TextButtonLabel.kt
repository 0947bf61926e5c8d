/*
 * Row content for a text button that shows a string-resource label coloured from the theme's
 * primary main colour.
 */
package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.ui.res.StringResources_androidKt
import com.prinelio.core.platform.ui.theme.ConnectTheme

object TextButtonLabel : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // changed = 16 with a skipping composer jumps to the group end; any flags with bit 0 set
        // always draw the label.
        if (!((changed and 0b10001) == 0b10000 && composer.skipping)) {
            val label = StringResources_androidKt.a(2131820657, composer)
            val connectTheme = ConnectTheme.colors(composer)
            TextKt.b(label, null, connectTheme.primary.main.value.toLong(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
            return
        }
        composer.skipToGroupEnd()
    }
}
