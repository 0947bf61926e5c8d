@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.navbar

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import com.prinelio.core.ui.base.BaseFragment

/**
 * Base for navigation bar tabs.
 *
 * [tabActive] is set by [applyStatusBarAndTrack] and cleared by [onViewReady].
 */
abstract class BaseNavTabFragment : BaseFragment() {

    // ── NavBar helpers ───────────────────────────────────────────────────

    val tabActive = mutableStateOf(false)

    // ── BaseFragment overrides ───────────────────────────────────────────

    override fun onViewReady() {
        // Called from the host NavBarFragment's onPause, so a tab reads as inactive while the host
        // is paused.
        tabActive.value = false
        // Disable this tab's back callback.
        backPressCallback?.isEnabled = false
    }

    override fun applyStatusBarAndTrack() {
        // The base status bar work runs before the flag flips, so observers of tabActive see it
        // only after that work.
        super.applyStatusBarAndTrack()
        tabActive.value = true
    }

    // ── New contract ─────────────────────────────────────────────────────

    final override val screenName: String? = null

    /** Implemented by each tab. */
    abstract fun onTabReady()

    /** Runs [action] once the tab has started, at once when it already has. */
    fun runOnReady(action: () -> Unit) {
        // Uses STARTED, the same minimum state NavBarFragment waits for before running deferred
        // navigation actions.
        runWhenAtState(Lifecycle.State.STARTED, action)
    }
}
