package com.prinelio.core.util.color

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext

/**
 * Reloads the colors for the given backgroundReactionTrigger after each composition.
 */
@Composable
fun BrandColorEffect(
    backgroundReactionTrigger: Long
) {
    val context = LocalContext.current
    // SideEffect runs after every successful composition, so colors reload on each recomposition,
    // not just when the trigger changes.
    SideEffect {
        AppColors.invalidateAndLoadColors(context, backgroundReactionTrigger)
    }
}

/**
 * Reloads the tint colors for the given backgroundReactionTrigger after each composition.
 */
@Composable
fun BrandTintEffect(
    backgroundReactionTrigger: Long
) {
    val context = LocalContext.current
    // Same as BrandColorEffect but reloads only the tint colors.
    SideEffect {
        AppColors.invalidateAndLoadTintColors(context, backgroundReactionTrigger)
    }
}

/** [BrandColorEffect] keyed by a colour (its packed value, as the toolbar passes it). */
@Composable
fun BrandColorEffect(backgroundColor: androidx.compose.ui.graphics.Color) =
    BrandColorEffect(backgroundReactionTrigger = backgroundColor.value.toLong())

/** [BrandTintEffect] keyed by a colour (its packed value, as the toolbar passes it). */
@Composable
fun BrandTintEffect(backgroundColor: androidx.compose.ui.graphics.Color) =
    BrandTintEffect(backgroundReactionTrigger = backgroundColor.value.toLong())
