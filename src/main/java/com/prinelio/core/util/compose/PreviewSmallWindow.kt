package com.prinelio.core.util.compose

import androidx.compose.ui.tooling.preview.Preview

/** Preview annotation for a compact-width window */
@Preview(name = "Compact")
annotation class PreviewSmallWindow
