/*
 * Row content for a button that shows the localized dismiss title; it takes no parameters and
 * holds no state.
 */
package app.zalvinor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinelio.core.R

internal val TextButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.dismiss_button_title))
}
