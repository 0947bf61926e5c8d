/*
 * Supplies the trailing actions of a toolbar row. When showActions is true, it draws one control
 * aligned to the end: either a text "save" button or an overflow-menu icon. When showActions is
 * false, it draws nothing. useTextButton chooses which control appears, and so which of the two
 * callbacks can be reached.
 */
package app.saved.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelio.core.platform.ui.theme.ConnectTheme

class ToolbarActions(
    val onPrimaryClick: () -> Unit,
    val onNavigationClick: () -> Unit,
    val showActions: Boolean,
    val useTextButton: Boolean,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // When this is false nothing is emitted, so the row keeps no space for actions.
        if (showActions) {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.CenterEnd,
                content = {
                    if (useTextButton) {
                        // The text button uses the brand action colour rather than the default
                        // button colour and fires onPrimaryClick.
                        TextButton(
                            colors =
                                ButtonDefaults.textButtonColors(
                                    contentColor = ConnectTheme.colors.brand.action,
                                ),
                            onClick = onPrimaryClick,
                            content = {
                                Text(
                                    text = stringResource(com.prinelio.core.R.string.save),
                                    style = ConnectTheme.typography.h2Bold,
                                )
                            },
                        )
                    } else {
                        // This branch fires onNavigationClick, not onPrimaryClick, so a single
                        // instance never reaches both callbacks.
                        IconButton(
                            onClick = onNavigationClick,
                            content = {
                                Icon(
                                    imageVector = Icons.Default.MoreVert,
                                    contentDescription = stringResource(com.prinelio.core.R.string.action_dot_menu),
                                )
                            },
                        )
                    }
                },
            )
        }
    }
}
