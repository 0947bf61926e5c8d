/*
 * Gives a contained button's row content that shows the text of a single string resource as its
 * label.
 */
package app.parking

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal val containedButtonLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(2131821389))
}
