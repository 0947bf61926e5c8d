/*
 * Renders one ActionLinkRow in a lazy list for a single action link. It reads the enabled flag
 * from a State, then builds a primary and a secondary no-argument click handler, each an
 * ActionLinkCallback over the link and its own two-argument callback, with 0 for the primary and 1
 * for the secondary. Each handler is cached in its own replaceable group and is rebuilt only when
 * its callback or the link changes.
 */
package providerdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.ui.actions.ActionLinkCallback
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.ui.providers.detail.ActionLinkRow
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

internal class ProviderActionLinkItem(
    private val link: ActionLink,
    private val onPrimaryClick: Function2<ActionLink, Boolean, Unit>,
    private val onSecondaryClick: Function2<ActionLink, Boolean, Unit>,
    private val enabledState: State<Boolean>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    public override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip the group when nothing changed and the composer allows skipping
        if (changed and 17 != 16 || !composer.skipping) {
            // Reading the State value during composition ties this item to that state, so a change
            // in the enabled flag recomposes the row.
            val enabled: Boolean = this@ProviderActionLinkItem.enabledState.value
            composer.startReplaceableGroup(1161346739)
            val primaryInvalid = composer.changed(this@ProviderActionLinkItem.onPrimaryClick) or
                composer.changedInstance(this@ProviderActionLinkItem.link)
            var primaryRemembered = composer.rememberedValue()

            if (primaryInvalid || primaryRemembered === Composer.Empty) {
                val primaryCallback = ActionLinkCallback(this@ProviderActionLinkItem.onPrimaryClick, this@ProviderActionLinkItem.link, 0)
                composer.updateRememberedValue(primaryCallback)
                primaryRemembered = primaryCallback
            }

            val onClick: () -> Unit = primaryRemembered as () -> Unit
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(1161348882)
            // The link is checked in both groups, so replacing the link rebuilds both handlers
            // even when neither callback changed.
            val secondaryInvalid = (composer.changed(this@ProviderActionLinkItem.onSecondaryClick)) or
                composer.changedInstance(this@ProviderActionLinkItem.link)
            var secondaryRemembered = composer.rememberedValue()

            if (secondaryInvalid || secondaryRemembered === Composer.Empty) {
                val secondaryCallback = ActionLinkCallback(this@ProviderActionLinkItem.onSecondaryClick, this@ProviderActionLinkItem.link, 1)
                composer.updateRememberedValue(secondaryCallback)
                secondaryRemembered = secondaryCallback
            }

            val onSecondaryClick: () -> Unit = secondaryRemembered as () -> Unit
            composer.endReplaceableGroup()
            ActionLinkRow(
                null as Modifier?,
                this@ProviderActionLinkItem.link,
                enabled,
                onClick,
                onSecondaryClick,
                composer,
                0
            )
        } else {
            // Example: changed = 16 gives 16 and 17 = 16, so with composer.skipping true the
            // previous row is kept; changed = 0 gives 0, which is not 16, so the row is composed
            // again.
            composer.skipToGroupEnd()
        }
    }
}
