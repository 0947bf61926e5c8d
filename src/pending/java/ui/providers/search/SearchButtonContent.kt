/*
 * Fills the search button row with an element weighted to the remaining width, then the result of
 * SearchKt.a passed to IconKt.b. That element's modifier is registered under SEARCH_HINT with
 * RemeasureToBounds. SEARCH_HINT belongs to the same ProviderSearch key group that
 * ProviderSearchContent uses for its container and content.
 */
package ui.providers.search

import androidx.compose.animation.SharedTransitionScope.ResizeMode
import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material.icons.rounded.SearchKt
import minified.androidx.compose.material3.IconKt
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import minified.androidx.compose.ui.res.StringResources_androidKt
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.util.navigation.SharedTransitionKey
import com.prinelio.core.util.navigation.SharedTransitionKt

object SearchButtonContent : (RowScope, Composer, Int) -> Unit {
    override
    fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        var dirty = changed
        // Same dirty check as ContainedButtonContent: if the scope state is unreported, the
        // composer is asked, and the body is skipped only when nothing is dirty and skipping is
        // allowed.
        if ((changed and 6 == 0)) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((dirty and 19 == 18) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = with(scope) { Modifier.weight(1f, true) }
            val hintModifier = SharedTransitionKt.sharedBounds(
                modifier, SharedTransitionKey.ProviderSearch.SEARCH_HINT, ResizeMode.RemeasureToBounds, null, composer, 12)
            TextKt.b(StringResources_androidKt.a(2131821354, composer), hintModifier, 0L, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, ConnectTheme.typography(composer).buttonLabel, composer, 0, 0, 65532)
            IconKt.b(SearchKt.a(), null, null, 0L, composer, 48, 12)
        }
    }
}
