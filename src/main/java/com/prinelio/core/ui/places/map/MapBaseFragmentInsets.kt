package com.prinelio.core.ui.places.map

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Sets the top padding of the map fragment container to the status bar height, so the map
 * content starts below the status bar. Without a view or insets nothing changes.
 */
internal fun MapBaseFragment.padStatusBarFragmentContainer() {
    val container = binding?.fragmentContainer ?: return
    // Root insets are null until the container is attached, so an earlier call leaves the padding
    // unchanged.
    val insets = ViewCompat.getRootWindowInsets(container) ?: return
    container.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
}
