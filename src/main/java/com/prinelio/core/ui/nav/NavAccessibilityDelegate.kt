/*
 * Accessibility delegate tied to the navigation fragment that decides on each call: both
 * visibilities are read afresh through the fragment's binding, so the host reappears to
 * accessibility services once the media view and overlay are both hidden.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.nav

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import androidx.core.view.isVisible

class NavAccessibilityDelegate(val fragment: IndoorNavFragment) : View.AccessibilityDelegate() {
  /**
   * Fills in node info only when neither the media view nor the overlay is visible, hiding the
   * host from accessibility services behind them.
   */
  override fun onInitializeAccessibilityNodeInfo(
    host: View,
    info: AccessibilityNodeInfo
  ) = when (fragment.binding.mediaView.isVisible || fragment.binding.overlayLayout.root.isVisible) {
    false -> super.onInitializeAccessibilityNodeInfo(host, info)
    else -> Unit
  }
}
