package com.prinelio.core.util

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Height of the window in pixels. */
@Composable
fun getWindowHeight(): Int = windowHeightPx()

/** [px] pixels in dp at the current density. */
@Composable
fun dimenToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }

/** This many pixels in dp at the current density. */
@Composable
@JvmName("dimenToDpOf")
fun Int.dimenToDp(): Dp = dimenToDp(this)

/**
 * Elevation of a header over a scrolling column: 4 dp once the column is scrolled, none at the
 * top. Readers are notified only when that value changes.
 */
fun ScrollState.computeLiftOnScrollElevation(elevationWhenScrolled: Dp = 4.dp): State<Dp> =
    derivedStateOf { if (value > 0) elevationWhenScrolled else Dp.Hairline }
