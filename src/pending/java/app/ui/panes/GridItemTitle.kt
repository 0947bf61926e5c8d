/*
 * Fills one lazy grid item with the places section header. It is a singleton because it holds no
 * data: its text comes from a fixed string resource, and it uses the same extra-small vertical
 * padding as the text grid item.
 */
package app.ui.panes

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelio.core.R
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.care.booking.SectionHeader

object GridItemTitle : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyGridItemScope
    ) {
        SectionHeader(
            modifier = Modifier.padding(vertical = ConnectTheme.spacing.extraSmall),
            text = stringResource(R.string.schedule_places_section_title)
        )
    }
}
