/*
 * Ignores the BoxScope receiver and passes title and titleColor to ToolbarTitle, unless the
 * changed flags masked with 17 equal 16 and the composer may skip.
 */
package app.ui.search

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

import com.prinelio.core.ui.widget.toolbar.ToolbarTitle

// BoxScope content that shows the toolbar title in the given colour.
class ToolbarTitleBox(
    val title: String,
    val titleColor: Long
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(boxScope: BoxScope, composer: Composer, changed: Int): Unit {
        if ((changed and 17) != 16 || !composer.skipping) {
            ToolbarTitle(null, this.title, this.titleColor, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
