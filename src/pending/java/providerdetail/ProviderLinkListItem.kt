/*
 * Lazy list item that shows all of a provider's practice locations in one PracticeLocationList,
 * handing it the list and a click handler that takes an ExtendedPracticeLocation.
 */
package providerdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.prinelio.core.model.local.physician.ExtendedPracticeLocation
import com.prinelio.core.ui.providers.detail.PracticeLocationList
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

internal class ProviderLinkListItem(
    private val items: List<ExtendedPracticeLocation>,
    private val onItemClick: Function1<ExtendedPracticeLocation, Unit>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    public override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip the group when nothing changed and the composer allows skipping
        if (changed and 17 != 16 || !composer.skipping) {
            // Unlike AnimatedLocationItem, no closure is remembered here; onItemClick is passed as
            // it is, so the callee decides how each location is bound to it.
            PracticeLocationList(
                null as Modifier?,
                this@ProviderLinkListItem.items,
                this@ProviderLinkListItem.onItemClick,
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
