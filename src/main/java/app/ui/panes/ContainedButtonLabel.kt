/*
 * Shows a button's row content as one text label, resolved from its string resource each time it
 * composes, packaged as a callable object.
 */
package app.ui.panes

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

class ContainedButtonLabel(
    @param:StringRes val labelRes: Int
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(
        scope: RowScope,
    ) {
        Text(text = stringResource(labelRes))
    }
}
