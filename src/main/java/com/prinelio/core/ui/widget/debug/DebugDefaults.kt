/*
 * Shared Compose defaults for debug widgets: theme-based content padding and a decorative trailing
 * arrow icon.
 */
package com.prinelio.core.ui.widget.debug

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.prinelio.core.platform.ui.theme.ConnectTheme

object DebugDefaults {
    @Composable
    fun defaultPaddingValues(): PaddingValues {
        // Horizontal insets use the medium spacing and vertical insets the smaller extraSmall
        // spacing, both read from the current theme.
        return PaddingValues(
            start = ConnectTheme.spacing.medium,
            end = ConnectTheme.spacing.medium,
            top = ConnectTheme.spacing.extraSmall,
            bottom = ConnectTheme.spacing.extraSmall
        )
    }

    @Composable
    fun DebugArrowIcon(modifier: Modifier = Modifier) {
        // A null content description leaves the arrow unlabeled for accessibility services, and
        // the auto-mirrored vector flips in right-to-left layouts.
        Icon(
            imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
            contentDescription = null,
            modifier = modifier
        )
    }
}
