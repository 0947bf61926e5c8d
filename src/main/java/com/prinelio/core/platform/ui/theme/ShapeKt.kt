/*
 * Provides a default Material 3 Shapes instance through a static composition local, with
 * materialShapes as the value used when nothing is provided.
 */
package com.prinelio.core.platform.ui.theme

import androidx.compose.material3.Shapes
import androidx.compose.runtime.staticCompositionLocalOf

val materialShapes = Shapes()

val LocalShapes =
    staticCompositionLocalOf {
        materialShapes
    }
