/*
 * Builds checkbox and radio button color sets from the app theme. Where a radio theme color is
 * Color.Unspecified, the Material default is used instead.
 */
package com.prinelio.core.ui.widget.button

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import com.prinelio.core.platform.ui.theme.ConnectTheme

object CompoundButtonColors {
    @Composable
    fun checkboxColors(): CheckboxColors {
        // The positional arguments are the checked, unchecked and checkmark colors, in that order.
        // Every other checkbox color keeps its Material default.
        return CheckboxDefaults.colors(
            ConnectTheme.colors.extended.coreBlue,
            ConnectTheme.colors.material.onSurface,
            ConnectTheme.colors.material.onPrimary,
        )
    }

    @Composable
    fun radioButtonColors(): RadioButtonColors {
        // The Material defaults are read first, so each theme color below can fall back to them.
        val candidateColors: RadioButtonColors = RadioButtonDefaults.colors()
        return RadioButtonColors(
            selectedColor = ConnectTheme.colors.extended.coreBlue.takeOrElse { candidateColors.selectedColor },
            unselectedColor = ConnectTheme.colors.material.onSurface.takeOrElse { candidateColors.unselectedColor },
            disabledSelectedColor = Color.Unspecified.takeOrElse { candidateColors.disabledSelectedColor },
            disabledUnselectedColor = Color.Unspecified.takeOrElse { candidateColors.disabledUnselectedColor },
        )
    }
}
