package com.prinelio.core.platform.ui.theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.luminance

/** Background of primary surfaces. */
val BackgroundPrimary: Color = Color(0xFFF5F5F5)

/** Black or white, whichever reads better on this colour. */
fun Color.textColor(): Color = if (luminance() > 0.5f) Color.Black else Color.White

/** The colour itself, or the theme's text colour when it is unspecified. */
fun resolveColor(color: Color): Color = if (color.isSpecified) color else ConnectTheme.colors.text.primary

/** Content colour to draw on [containerColor]. */
fun getMatchingColor(containerColor: Color): Color = containerColor.textColor()

/** Content colour to draw on [background], for explicit-composer code. */
fun contentColorFor(background: Color, composer: Composer): Color = background.textColor()
