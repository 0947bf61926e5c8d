/*
 * Dismisses whichever self-guided view is open when a non-null end event arrives, after first
 * clearing the event. If the modal is visible, it logs a "modal" dismissal, stops the map window's
 * updating, plays an exit animation that hides the modal when it ends, and tracks the modal close.
 * If only the steps pager is visible, it logs a "steps" dismissal and detaches and locks the
 * bottom sheet. It then moves the motion layout to a fixed state, hides the pager and slider, and
 * collapses the sheet. Finally it focuses the camera on the event's step when one is given and
 * hides the media view. If neither view is visible, nothing changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.nav

import android.view.View
import android.view.animation.AnimationUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prinelio.core.ui.indoor.IndoorBaseViewModel
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.display.HideViewOnAnimationEnd
import kotlinx.coroutines.flow.FlowCollector

internal class SelfGuidedEndCollector(
    private val fragment: IndoorNavFragment,
) : FlowCollector<IndoorNavViewModel.SelfGuidedEnd?> {

    override suspend fun emit(value: IndoorNavViewModel.SelfGuidedEnd?) {
        if (value != null) {
            with(fragment) {
                viewModel.selfGuidedEndState.value = null
                val modal = binding.modalInclude.root
                if (modal.visibility == View.VISIBLE) {
                    // Which self-guided view is being dismissed
                    val displayedType = when {
                        binding.modalInclude.root.visibility == View.VISIBLE -> "modal"
                        binding.selfGuidedPagerLayout.visibility == View.VISIBLE -> "steps"
                        else -> ""
                    }
                    IndoorNavFragment.logSelfGuidedDismiss(
                        displayedType,
                        "confirm",
                        true,
                    )
                    // If either the window fragment or its view model is null, the safe-call chain
                    // skips the assignment.
                    mapWindowHolder.windowFragment?.viewModel?.isUpdating = false
                    val animatedModal = binding.modalInclude.root
                    val anim = AnimationUtils.loadAnimation(
                        animatedModal.context,
                        2132017200,
                    )
                    // The modal is hidden by the listener once the animation ends, not right away,
                    // so the exit animation stays on screen.
                    anim.setAnimationListener(
                        HideViewOnAnimationEnd(animatedModal),
                    )
                    animatedModal.startAnimation(anim)
                    AnalyticsManager.trackModalClosed(name = "SelfGuidedModal", properties = mapOf())
                } else if (
                    binding.selfGuidedPagerLayout
                        .visibility == View.VISIBLE
                ) {
                    IndoorNavFragment.logSelfGuidedDismiss(
                        "steps",
                        "confirm",
                        true,
                    )
                    val ob = binding
                    if (ob.selfGuidedPagerLayout.visibility == View.VISIBLE) {
                        // The callback is cleared before the collapse below, so the state change
                        // runs with no callback set. hideable false keeps the sheet from being
                        // hidden while it is collapsed.
                        bottomSheetBehavior.stateCallback = null
                        bottomSheetBehavior.hideable = false
                        ob.motionLayout.transitionToState(2131296537)
                        binding.selfGuidedPagerLayout.setVisibility(View.GONE)
                        binding.sheetSlider.setVisibility(View.INVISIBLE)
                        // This runs after the pager and slider are hidden and before the sheet is
                        // collapsed.
                        onSelfGuidedPagerHidden()
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)

                        // Focus the camera on the step the guide stopped at
                        val step = value.stepIndex
                        // A null stepIndex leaves the current camera focus as it is.
                        if (step != null) {
                            viewModel.setCameraFocus(IndoorBaseViewModel.CameraFocus.NavStep(step))
                        }
                    }
                    // Hide the media view if it's visible
                    if (
                        ob.mediaView
                            .visibility == View.VISIBLE
                    ) {
                        ob.mediaView
                            .setVisibility(View.GONE)
                    }
                }
            }
        }
    }
}
