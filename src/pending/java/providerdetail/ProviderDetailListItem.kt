/*
 * Lazy list item that shows a provider's languages by passing the list of strings straight to
 * LanguagesSection.
 */
package providerdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.prinelio.core.ui.providers.detail.LanguagesSection
import kotlin.jvm.functions.Function3

internal class ProviderDetailListItem(private val items: List<String>) : Function3<LazyItemScope, Composer, Int, Unit> {
    public override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip the group when nothing changed and the composer allows skipping
        if (changed and 17 != 16 || !composer.skipping) {
            // Passing 0 as the last argument marks no parameter as known to be unchanged, so
            // LanguagesSection compares the list itself.
            LanguagesSection(null as Modifier?, this@ProviderDetailListItem.items, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
