package com.prinelio.core.util

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

/** True while a navigation bar takes room at the bottom of the window, below the directions action. */
@Composable
fun isShowDirectionPadding(): Boolean = WindowInsets.navigationBars.getBottom(LocalDensity.current) > 0
