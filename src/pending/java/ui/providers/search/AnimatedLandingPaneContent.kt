/*
 * Content for an animated visibility scope. It builds a modifier from the theme spacing and hands
 * it, with the suggestions and both callbacks, to SavedProvidersSection.
 */
package ui.providers.search

import androidx.compose.animation.AnimatedVisibilityScope
import minified.androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.providers.landing.ProviderSearchLandingPaneKt

class AnimatedLandingPaneContent(
    val suggestions: List<*>,
    val searchSuggestionsRetry: () -> Unit,
    val onSuggestionSelected: Function1<*, *>,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override
    fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Neither scope nor changed is read, so the body runs on every call. The callbacks go out
        // as selected first, then retry, the reverse of the constructor order.
        val modifier = PaddingKt.i(Modifier, 0f, ConnectTheme.dimensions(composer).spacing, 0f, 0f, 13)
        ProviderSearchLandingPaneKt.SavedProvidersSection(
            modifier, suggestions, onSuggestionSelected, searchSuggestionsRetry, composer, 0, 0)
    }
}
