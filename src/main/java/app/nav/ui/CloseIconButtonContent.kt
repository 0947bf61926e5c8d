/*
 * Builds AnimatedVisibility content holding a close icon button that passes each tap to the given
 * callback, padded by the theme's small spacing.
 */
package app.nav.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.prinelio.core.platform.ui.theme.ConnectTheme

fun CloseIconButtonContent(onClick: () -> Unit): @Composable AnimatedVisibilityScope.() -> Unit = {
    IconButton(
        onClick = onClick,
        modifier = Modifier.padding(ConnectTheme.spacing.small),
    ) {
        // With a null content description, the icon has no spoken label of its own.
        Icon(Icons.Filled.Close, contentDescription = null)
    }
}
