/*
 * Composable button-row label that passes a string resource to TextKt.b together with a text
 * color, leaving every other argument at zero, null or false.
 */
package app.debug.ui

import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.ui.res.StringResources_androidKt
import com.prinelio.core.platform.ui.theme.ConnectTheme
import kotlin.jvm.functions.Function3

public object ThemedTextButtonLabel : Function3<RowScope, Composer, Int, Unit> {
    public override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // Skips the body when the flags report no change and skipping is allowed.
        if ((p3 and 0x11) == 0x10 && p2.skipping) {
            p2.skipToGroupEnd()
            return
        }
        // The third argument is the primary text color from ConnectTheme.colors, read through the
        // composer. value.toLong() converts it to the Long the call takes.
        TextKt.b(
            StringResources_androidKt.stringResource(2131821141, p2),
            null,
            ConnectTheme.colors(p2).text.primary.value.toLong(),
            0L,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            p2,
            0,
            0,
            131066
        )
    }
}
