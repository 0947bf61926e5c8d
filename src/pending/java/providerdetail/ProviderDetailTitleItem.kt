/*
 * Draws the medical information row of a provider's detail list as a LabelValueRow: the label
 * comes from R.string.medical_information, and the value is R.string.not_entered when isEmpty is
 * true, otherwise R.string.view.
 */
package providerdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelio.core.R
import com.prinelio.core.ui.providers.detail.LabelValueRow
import kotlin.jvm.functions.Function3

internal class ProviderDetailTitleItem(private val isEmpty: Boolean) : Function3<LazyItemScope, Composer, Int, Unit> {
    public override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip the group when nothing changed and the composer allows skipping
        if (changed and 17 != 16 || !composer.skipping) {
            LabelValueRow(
                null as Modifier?,
                stringResource(R.string.medical_information, composer),
                stringResource(
                    if (this@ProviderDetailTitleItem.isEmpty) R.string.not_entered else R.string.view,
                    composer
                ),
                composer,
                0
            )
        } else {
            // Example: changed = 17 gives 17 and 17 = 17, which is not 16, so the row is drawn
            // even when the composer could skip.
            composer.skipToGroupEnd()
        }
    }
}
