/*
 * Material button labeled with the apply-filter string that passes clicks straight to onClick,
 * with its content tinted in the theme's secondary button color.
 */
package ui.filter

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R

@Composable
fun AnimatedVisibilityScope.AnimatedVisibilityButton(
    onClick: () -> Unit,
) {
    // Only contentColor is overridden, so the container keeps the Material default color.
    Button(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            contentColor = ConnectTheme.Colors.button.Secondary,
        ),
    ) {
        Text(text = stringResource(id = R.string.search_item_filter_applyFilter))
    }
}
