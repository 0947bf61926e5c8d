package com.prinelio.core.ui.base

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.prinelio.core.app.di.resolveBrandManager
import com.prinelio.core.ui.nav.StartNavViewModel
import com.prinelio.core.util.AnalyticsManager

import kotlinx.coroutines.launch

abstract class BaseFragment : Fragment() {

    private val backNavigationEnabled: Boolean = true

    private val activityViewModel: StartNavViewModel by activityViewModels()

    abstract val screenName: String?

    /** Colour used to pick light or dark status-bar icons; null leaves the status bar untouched. */
    open val statusBarColor: Int?  get() {
        val ctx = context ?: return null
        val brandManager = ctx.resolveBrandManager() ?: return null
        return brandManager.resolveColor(2131100530)
    }
    private val pendingActionsByState = mutableMapOf<Lifecycle.State, MutableList<() -> Any?>>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Icons turn dark when the colour's luminance is at least 0.5, for example white at 1.0,
        // and stay light for darker colours.
        statusBarColor?.let { color -> activity?.window?.let { window -> WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = ColorUtils.calculateLuminance(color) >= 0.5 } }

        // Run actions queued by runWhenAtState once the matching state is reached.
        lifecycleScope.launch {
            // Each block drains only its own state's queue; remove() makes each queued action run
            // once, even when the state is re-entered.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                pendingActionsByState.remove(Lifecycle.State.CREATED)?.forEach { it() }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                pendingActionsByState.remove(Lifecycle.State.STARTED)?.forEach { it() }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                pendingActionsByState.remove(Lifecycle.State.RESUMED)?.forEach { it() }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Queued actions belong to this view; clearing drops any that never ran so they cannot
        // fire against a later view.
        pendingActionsByState.clear()
    }

    companion object {
        /**
         * Returns null when the host activity is not a BaseActivity.
         */
        fun createDialog(fragment: BaseFragment, dialogBuilder: AlertDialog.Builder) = (fragment.activity as? BaseActivity)?.buildDialog(dialogBuilder, true)

        fun showDialog(fragment: BaseFragment, dialogBuilder: AlertDialog.Builder) = createDialog(fragment, dialogBuilder)
    }

    /**
     * Runs the block immediately if the lifecycle is already at or past the specified state.
     * Otherwise, queues the block to run when the lifecycle reaches that state.
     */
    fun runWhenAtState(lifecycleState: Lifecycle.State, codeToExecute: () -> Any?) {
        // At or past the state, the block runs synchronously on the caller's thread and is never
        // queued.
        if (lifecycle.currentState.isAtLeast(lifecycleState)) {
            codeToExecute()
        }
        else {
            // Blocks queued for the same state run in the order they were added.
            pendingActionsByState.getOrPut(lifecycleState) { mutableListOf() }
                .add(codeToExecute)
        }
    }

    // function placed in base Fragment class to be used by other fragments
    open fun sendAnalytics(params: LinkedHashMap<String, Any> = linkedMapOf()) {
        // With a null screenName no event is tracked.
        screenName?.let { AnalyticsManager.trackDedupedEvent(it, params) }
    }

    /**
     * Hook for subclasses: the screen is hidden; by default hands on to [onScreenHidden].
     */
    open fun onViewReady() {
        onScreenHidden()
    }

    /**
     * 1) Apply the status-bar color + contrast.
     * 2) Fire screen-name analytics.
     */
    open fun applyStatusBarAndTrack() {
        // 1. status-bar fix
        statusBarColor?.let { color ->
            activity?.window?.let { window ->
                WindowInsetsControllerCompat(window, window.decorView)
                    .isAppearanceLightStatusBars = ColorUtils.calculateLuminance(color) >= 0.5
            }
        }
        // 2. screen analytics
        sendAnalytics()
        onScreenShown()
    }

    fun runOnResume() {
        runWhenAtState(Lifecycle.State.RESUMED) {
            // This code runs ONLY when the fragment is in RESUMED state
            applyStatusBarAndTrack()
        }
    }

    internal var backPressCallback: OnBackPressedCallback? = null

    /**
     * Sets a back press handler, removing the previous one if present.
     * @param onBackPress A lambda function to execute when the back button is pressed.
     */
    fun setBackPressHandler(onBackPress: () -> Any?) {
        // Removing the old callback keeps only the newest handler registered with the dispatcher.
        backPressCallback?.remove()
        // Calls requireActivity(), so it throws if the fragment is not attached. The callback is
        // removed when this fragment is destroyed.
        backPressCallback = requireActivity().onBackPressedDispatcher.addCallback { onBackPress() }
    }

    override fun onDestroy() {
        backPressCallback?.remove()
        super.onDestroy()
    }

    open fun isBackNavigationEnabled(): Boolean { return backNavigationEnabled }

    fun allowsBackNavigation(): Boolean = isBackNavigationEnabled()

    /** Toolbar subtitle and menu of the screen; none by default. */
    open val subtitle: String? = null
    open val menuResId: Int? = null

    /** Called when the screen becomes / stops being the shown one; does nothing by default. */
    open fun onScreenShown() {}
    open fun onScreenHidden() {}

    /** Runs the block once the fragment is resumed. */
    fun runOnResume(block: () -> Any?) = runWhenAtState(Lifecycle.State.RESUMED, block)
}
