/*
 * Lazy-list item that forwards a location info status and click handler unchanged to
 * LocationInfoContent.
 */
package com.prinelio.core.ui.debug

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.LocationInfoItem(
    status: DebugSettingsViewModel.LocationInfo,
    onClick: () -> Unit,
) {
    LocationInfoContent(status, onClick)
}
