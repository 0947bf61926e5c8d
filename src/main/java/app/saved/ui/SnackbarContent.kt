/*
 * Shows a snackbar for the given data, with its action text in the theme palette's pink.
 */
package app.saved.ui

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

import com.prinelio.core.platform.ui.theme.ConnectTheme

@Composable
internal fun SnackbarContent(data: SnackbarData) = Snackbar(
    snackbarData = data,
    actionColor = ConnectTheme.colors.palette.pink,
)
