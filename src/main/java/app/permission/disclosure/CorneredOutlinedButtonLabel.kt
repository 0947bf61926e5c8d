/*
 * Renders a fixed label as centered-style themed text from the permission_disclosure_cancel
 * string, colored with the theme's onboarding-background foreground color. Being a singleton
 * object with no fields, every use composes the same text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.permission.disclosure

import com.prinelio.core.R
import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import com.prinelio.core.platform.ui.theme.ConnectTheme

object CorneredOutlinedButtonLabel : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, i: Int) {
        // Masking with 17 keeps bits 0 and 4 of the changed flags; a result of 16 with a skipping
        // composer skips the group without emitting the text.
        if ((i and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The string is resolved through the composer on each pass that is not skipped.
            val text = StringResources_androidKt.a(R.string.permission_disclosure_cancel, composer)
            val extendedColors = ConnectTheme.colors(composer).extended
            val align = TextAlign(3)
            TextKt.b(
                text, null, extendedColors.onOnboardingBackground.value.toLong(), 0L, null, 0L, null, align, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 130554
            )
        }
    }
}
