/*
 * Ignores its lazy item scope and passes the four captured values other than fragment, in
 * constructor order, to fragment.DebugSettingsSection with changed flags 0.
 */
package aboutscreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.prinelio.core.ui.about.ClientSettingsFragment
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

/**
 * Lazy-list item showing [ClientSettingsFragment.DebugSettingsSection].
 */
class ClientSettingsItemContent(
    val fragment: ClientSettingsFragment,
    val enabled: Boolean,
    val onCheckedChange: Function1<Boolean, Unit>,
    val title: String,
    val onSelected: Function1<Any, Unit>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Uses the same skip rule as the other item lambdas: changed and 0x11 must be 16 and the
        // composer must be skipping. For example, changed 17 masks to 17 and recomposes.
        if ((changed and 0x11) != 16 || !composer.skipping) {
            fragment.DebugSettingsSection(
                enabled, onCheckedChange,
                title, onSelected, composer, 0,
            )
        } else composer.skipToGroupEnd()
    }
}
