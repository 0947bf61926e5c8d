/*
 * Clears the locating overlay, then emits an indoor nav trigger only when targetId is non-null.
 */
package com.prinelio.core.ui.nav

import kotlinx.coroutines.flow.update

internal suspend fun StartNavViewModel.startNavTriggerCoroutine(targetId: Int?, isToStore: Boolean) {
    locatingOverlay.update { null }

    indoorNavTrigger.update { StartNavViewModel.IndoorNavTrigger(targetId ?: return, isToStore) }
}
