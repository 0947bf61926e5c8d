/*
 * Composable content for a button row that draws the settings icon with its localized content
 * description.
 */
package app.debug.ui2

import com.prinelio.core.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

object ContainedIconButtonContent {
    /**
     * Exposes invoke as a RowScope receiver lambda so it can be passed directly as button content.
     */
    val content: @Composable RowScope.() -> Unit = { invoke(this) }
    @Composable
    fun invoke(p1: RowScope) {
        Icon(
            painter = painterResource(id = R.drawable.ic_settings),
            contentDescription = stringResource(id = R.string.content_desc_settings_icon),
        )
    }
}
