/*
 * Ignores its lazy item scope and, unless the composer may skip, calls fragment.ActionButton with
 * the captured onClick and changed flags 0.
 */
package aboutscreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.prinelio.core.ui.about.ClientSettingsFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

/**
 * Lazy-list item showing the action button of [ClientSettingsFragment].
 */
class ClientSettingsButtonContent(
    val fragment: ClientSettingsFragment,
    val onClick: Function0<Unit>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips only when changed masked with 0x11 is 16 and the composer is skipping.
        if ((changed and 0x11) != 16 || !composer.skipping) {
            fragment.ActionButton(onClick, composer, 0)
        } else composer.skipToGroupEnd()
    }
}
