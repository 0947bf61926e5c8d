/*
 * Lazy list item that shows a provider's biography text through ProviderBio.
 */
package providerdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.providers.detail.ProviderBio
import kotlin.jvm.functions.Function3

internal class ProviderDetailTextItem(private val text: String) : Function3<LazyItemScope, Composer, Int, Unit> {
    public override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip the group when nothing changed and the composer allows skipping
        if (changed and 17 != 16 || !composer.skipping) {
            // The background comes from the ConnectTheme color scheme of the current composition,
            // so the bio takes the active theme's background rather than a fixed color.
            val colorScheme: ColorScheme = ConnectTheme.current(composer).colorScheme
            ProviderBio(
                null as Modifier?,
                this@ProviderDetailTextItem.text,
                colorScheme.background,
                composer,
                0
            )
        } else {
            // With changed = 16 and skipping allowed, the earlier bio is kept without reading the
            // theme again.
            composer.skipToGroupEnd()
        }
    }
}
