/*
 * Speaks a fixed message through the view's accessibility announcement whenever announce is
 * called.
 */
package com.prinelio.core.ui.startup

import android.view.View

class AccessibilityAnnouncer(
    private val view: View,
    private val message: String,
) {
    @Suppress("DEPRECATION")
    fun announce() {
        view.announceForAccessibility(message)
    }
}
