/*
 * Lazy-list item content that forwards title, onClick, isChecked and onChange to
 * DebugSettingsPaneKt.DebugSettingsSection, unless the composer lets it skip.
 */
package app.debug.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.prinelio.core.ui.debug.DebugSettingsPaneKt

class DebugSettingsItemContent(
    val title: String?,
    val onClick: () -> Unit,
    val onChange: ((Boolean) -> Unit)?,
    val isChecked: Boolean,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        i: Int,
    ) {
        // i=16 with composer.skipping true skips, while i=17 always forwards to
        // DebugSettingsSection.
        if ((i and 17) != 16 || !composer.skipping) {
            DebugSettingsPaneKt.DebugSettingsSection(null, title, onClick, isChecked, onChange, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
