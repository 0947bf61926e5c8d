/*
 * Chooses a filled or outlined heart from the save button's isSaved flag and draws it, so a change
 * in that flag swaps the icon with an animated transition.
 */
package com.prinelio.core.ui.widget.button

import androidx.compose.animation.AnimatedContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter

class FavoriteIconContent(val save: DetailButton.Save) {
    /**
     * This is recomputed on every read rather than stored, so it always follows the current
     * isSaved value of save.
     */
    val icon: ImageVector
        get() = when (save.isSaved) {
            true -> Icons.Rounded.Favorite
            false -> Icons.Rounded.FavoriteBorder
        }

    // Animates between the filled and the outlined heart when the saved state changes.
    @Composable
    operator fun invoke(iconModifier: Modifier) {
        // The painter is the animation's target state, so a new painter from a changed icon starts
        // the transition to the other heart.
        AnimatedContent(
            targetState = rememberVectorPainter(icon),
            label = "favorite icon animation",
        ) { painter ->
            Icon(painter = painter, contentDescription = null, modifier = iconModifier)
        }
    }
}
