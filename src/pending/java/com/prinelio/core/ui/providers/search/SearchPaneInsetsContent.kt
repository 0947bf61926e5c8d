/*
 * A composable lambda body that draws the map overlay inside the padding the scaffold provides,
 * passing along the permission flag and the request callback.
 */
package com.prinelio.core.ui.providers.search

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import com.prinelio.core.util.rememberPermissionState

class SearchPaneInsetsContent(
    private val hasPermission: Boolean,
    private val onRequestPermission: () -> Unit
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        p1: PaddingValues,
        composer: Composer,
        int: Int
    ) {
        // This is the same skip check as in the results pane: with the change bits masked by 0x11
        // equal to 0x10 and a skipping composer, the overlay is not redrawn.
        if ((int and 0x11 == 0x10) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            MapOverlay(
                null,
                contentPadding = p1,
                hasPermission = hasPermission,
                onRequestPermission = onRequestPermission,
                lc = composer
            )
        }
    }
}
