package com.prinelio.core.ui.base

/**
 * BaseFragment subclass that sends screen analytics whenever a popup is resumed
 */

abstract class BasePopupFragment: BaseFragment() {

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the popup tracks the screen again, subject to the
        // manager's deduping.
        sendAnalytics()
    }
}
