/*
 * Renders each annotated composable preview twice, once at a compact phone size and once at an
 * expanded width.
 */
package com.prinelio.core.util.compose

import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "Compact", device = "spec:width=411dp,height=891dp")
@Preview(name = "Expanded", device = "spec:width=1280dp,height=800dp")
annotation class PreviewMultipleWindowWidths
