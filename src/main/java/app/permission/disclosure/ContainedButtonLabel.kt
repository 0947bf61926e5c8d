/*
 * Renders a button label as themed text, choosing between two string resources by useAlternateText
 * and coloring it with the theme's onboarding-button foreground color.
 */
package app.permission.disclosure

import com.prinelio.core.R
import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.ui.res.StringResources_androidKt
import com.prinelio.core.platform.ui.theme.ConnectTheme

class ContainedButtonLabel(
    val useAlternateText: Boolean
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, i: Int) {
        // The changed flags are masked with 17, which keeps bits 0 and 4; when the result is 16
        // and the composer reports skipping, the text is not emitted and the group is skipped
        // instead.
        if ((i and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A true useAlternateText resolves cta_showMeExcludedInfo_allow_always, and a false
            // one resolves drawer_settings_time_range_allow; the resolved string is the only
            // content passed.
            TextKt.b(
                StringResources_androidKt.a(
                    if (useAlternateText) R.string.cta_showMeExcludedInfo_allow_always else R.string.drawer_settings_time_range_allow,
                    composer
                ),
                null,
                ConnectTheme.colors(composer).extended.onOnboardingButton.value.toLong(),
                0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                0, 131066
            )
        }
    }
}
