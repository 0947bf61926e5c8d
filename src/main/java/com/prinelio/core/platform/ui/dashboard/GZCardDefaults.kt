package com.prinelio.core.platform.ui.dashboard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinelio.core.platform.ui.theme.ConnectTheme

object GZCardDefaults {

    /**
     * Default padding used by card titles and dividers.
     */

    @Composable
    fun getCardPadding(): Dp {
        return ConnectTheme.dimensions.cardPadding
    }

    @Composable
    fun getCardElevation(): Dp {
        // Returns the theme's horizontal padding, not an elevation value; getContentPadding uses
        // it as horizontal inset.
        return ConnectTheme.dimensions.horizontalPadding
    }

    @Composable
    fun getContentPadding(): PaddingValues {
        // Only horizontal padding; top and bottom stay zero.
        return PaddingValues(horizontal = getCardElevation())
    }

    /**
     * Typography for card titles.
     */
    @Composable
    fun getTitleStyle(): TextStyle {
        return ConnectTheme.typography.cardTitle
    }

    /** Padding inside a card, around its title and content. */
    @get:JvmName("getCardPaddingDefault")
    val CardPadding: Dp = ConnectTheme.dimensions.cardPadding
    val cardPadding: Dp = CardPadding

    /** Horizontal inset of card content. */
    val horizontalPadding: Dp = ConnectTheme.dimensions.horizontalPadding

    /** Vertical inset of card content. */
    val verticalPadding: Dp = ConnectTheme.dimensions.verticalPadding

    /** Space between neighbouring cards. */
    val spacing: Dp = ConnectTheme.dimensions.cardPadding

    /** Elevation of a card that lies over other content. */
    val DefaultElevation: Dp = ConnectTheme.elevations.card.dp

    /** Horizontal-only content padding; see [getContentPadding]. */
    val contentPadding: PaddingValues = PaddingValues(horizontal = horizontalPadding)

    /** Typography for card titles; see [getTitleStyle]. */
    @get:JvmName("getTitleStyleDefault")
    val TitleStyle: TextStyle = ConnectTheme.typography.cardTitle
    val titleStyle: TextStyle = TitleStyle

    @Composable
    fun cardElevation(): Dp = DefaultElevation

    /*
     * Forms for callers that hold the composer; lengths are in dp.
     */

    @JvmStatic
    fun getCardPadding(composer: Composer): Float = CardPadding.value

    @JvmStatic
    fun horizontalPadding(composer: Composer): Float = horizontalPadding.value

    @JvmStatic
    fun getTitleStyle(composer: Composer): TextStyle = TitleStyle

    @JvmStatic
    fun titleTextStyle(composer: Composer): TextStyle = TitleStyle
}
