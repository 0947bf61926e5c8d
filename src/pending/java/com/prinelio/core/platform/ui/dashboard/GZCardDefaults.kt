package com.prinelio.core.platform.ui.dashboard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.prinelio.core.platform.ui.theme.ConnectTheme

object GZCardDefaults {

    /**
     * Default padding used by card titles and dividers.
     */

    @Composable
    fun getCardPadding(): Float {
        return ConnectTheme.dimensions.cardPadding
    }

    @Composable
    fun getCardElevation(): Float {
        // Returns the theme's horizontal padding, not an elevation value; getContentPadding uses
        // it as horizontal inset.
        return ConnectTheme.dimensions.horizontalPadding
    }

    @Composable
    fun getContentPadding(): PaddingValues {
        // Only horizontal padding; top and bottom stay zero.
        return PaddingValues(horizontal = getCardElevation().dp)
    }

    /**
     * Typography for card titles.
     */
    @Composable
    fun getTitleStyle(): TextStyle {
        return ConnectTheme.typography.cardTitle
    }
}
