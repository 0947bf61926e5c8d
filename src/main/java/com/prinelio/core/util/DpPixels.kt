package com.prinelio.core.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** This distance in whole pixels at the current density. */
@Composable
fun Dp.toPx(): Int = with(LocalDensity.current) { roundToPx() }
