/*
 * Shows one group header. It passes the entry's key as the text and the theme's horizontal padding
 * to FilterHeaderText, and skips when the 0x11-masked flags equal 16 and the composer allows.
 */
package filterlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.search.filter.base.FilterHeaderText

/** Sticky header that shows the label of one alphabetic group. */
class StickyHeaderItem(val entry: Map.Entry<*, *>) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, intValue: Int) {
        if ((intValue and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The key is cast to String, so a null or non-String key throws here instead of
            // showing a header.
            FilterHeaderText(
                null,
                entry.key as String,
                ConnectTheme.dimens(composer).horizontalPadding,
                composer,
                0,
                1
            )
        }
    }
}
