/*
 * Draws the education row of a provider's detail list as a LabelValueRow, with the label taken
 * from R.string.education and a value that depends on isEmpty.
 */
package providerdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelio.core.R
import com.prinelio.core.ui.providers.detail.LabelValueRow
import kotlin.jvm.functions.Function3

internal class ProviderDetailConditionalTitleItem(private val isEmpty: Boolean) : Function3<LazyItemScope, Composer, Int, Unit> {
    public override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip the group when nothing changed and the composer allows skipping
        if (changed and 17 != 16 || !composer.skipping) {
            // When isEmpty is true the value reads R.string.not_entered, otherwise R.string.view;
            // both strings are resolved through the composer, so they follow the current
            // configuration's locale.
            LabelValueRow(
                null as Modifier?,
                stringResource(R.string.education, composer),
                stringResource(
                    if (this@ProviderDetailConditionalTitleItem.isEmpty) R.string.not_entered else R.string.view,
                    composer
                ),
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
