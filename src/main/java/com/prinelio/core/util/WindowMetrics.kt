package com.prinelio.core.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/** The window height in pixels. */
@Composable
fun windowHeightPx(): Int = with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.dp.roundToPx() }

/** [px] pixels in dp. */
@Composable
fun pxToDp(px: Int): Int = with(LocalDensity.current) { px.toDp().value.toInt() }

/** [dp] dp in pixels. */
@Composable
fun dpToPx(dp: Int): Float = with(LocalDensity.current) { dp.dp.toPx() }

/** The screen height in pixels. */
@Composable
fun screenHeightPx(): Int = windowHeightPx()

/** [dp] in pixels. */
@Composable
fun dpToPx(dp: androidx.compose.ui.unit.Dp): Int = dp.toPx()
