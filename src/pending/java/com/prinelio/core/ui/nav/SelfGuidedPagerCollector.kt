/*
 * Builds and shows the self-guided steps pager for each non-null pager event that has at least one
 * step, after clearing the event. An empty step list leaves the screen unchanged. The shared
 * lastPage, backBtnEnabled and isInEndLoadingState holders are passed to both compose buttons and
 * to the page-settled listener, so they all read and write the same page and button state. The
 * pager gets a new adapter, the height callback is reset for the new steps, and the tabs are
 * linked to the pager. Then the layout moves to the pager state and the bottom sheet is expanded,
 * made hideable and given a new state callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.nav

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.prinelio.core.util.extensions.setComposeContent
import app.nav.ui.IndoorNavButtonComposable
import app.nav.ui.IndoorNavOverlayComposable
import handlers.IndoorNavFragmentStepsBtn
import kotlinx.coroutines.flow.FlowCollector
import app.ui.lambdas2.IndoorNavRunnable
import navhandlers.SelfGuidedStepsListener
import navhandlers.StepsOnPageSettledListener
import tabhandlers.TabConfigStrategy
import java.util.concurrent.atomic.AtomicReference

internal class SelfGuidedPagerCollector(
    private val fragment: IndoorNavFragment,
) : FlowCollector<IndoorNavViewModel.SelfGuidedPager?> {

    override suspend fun emit(value: IndoorNavViewModel.SelfGuidedPager?) {
        if (value != null) {
            with(fragment) {
                viewModel.selfGuidedPagerState.value = null
                val steps = value.steps
                if (steps.isNotEmpty()) {
                    // Create mutable state holders for the page index,
                    // back button enabled state, and loading state
                    val lastPage = AtomicReference<Int?>(0)
                    val backBtnEnabled = MutableLiveData(true)
                    val isInEndLoadingState = MutableLiveData(false)
                    val ob = binding
                    ob.nextButtonComposeView.setComposeContent(
                        IndoorNavOverlayComposable(
                            isInEndLoadingState = isInEndLoadingState,
                            lastPage = lastPage,
                            stepsData = steps,
                            fragment = fragment,
                        ),
                    )
                    ob.previousButtonComposeView.setComposeContent(
                        IndoorNavButtonComposable(
                            backBtnEnabled = backBtnEnabled,
                            lastPage = lastPage,
                            fragment = fragment,
                        ),
                    )
                    // The adapter receives the steps, a step-button handler built with 3, and a
                    // listener that holds the event's initialPage.
                    ob.viewPager.adapter = SelfGuidedStepsAdapter(
                        steps,
                        IndoorNavFragmentStepsBtn(
                            fragment,
                            3,
                        ),
                        SelfGuidedStepsListener(
                            fragment,
                            value.initialPage,
                            steps,
                        ),
                    )

                    // Reset the pager height tracking for the new steps
                    val heightCallback = variablePagerHeightCallback
                    val onPageSettled = StepsOnPageSettledListener(
                        steps,
                        isInEndLoadingState,
                        backBtnEnabled,
                        lastPage,
                        fragment,
                        0,
                    )
                    // Heights stored for an earlier step list are cleared and the pager is reset
                    // to WRAP_CONTENT, so old measurements do not size the new pages.
                    heightCallback.pageHeights.clear()
                    heightCallback.updatePagerHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    // The page-settled handler is replaced with one bound to this call's state
                    // holders, so later page changes update the buttons created above.
                    heightCallback.onPageSettled = onPageSettled
                    heightCallback.pager.scrollTo(0, 0)

                    val navPageTabLayoutMediator =
                        TabLayoutMediator(
                            ob.tabLayout,
                            ob.viewPager,
                            TabConfigStrategy(1),
                        )
                    // attach() reads the pager's adapter, which must already be set. For that
                    // reason it comes after the adapter assignment.
                    navPageTabLayoutMediator.attach()
                    ob.motionLayout.transitionToState(2131296783)
                    ob.selfGuidedPagerLayout.setVisibility(View.VISIBLE)
                    ob.sheetSlider.setVisibility(View.VISIBLE)
                    // The sheet is expanded and made hideable before EmptySheetStateCallback is
                    // installed, so the expansion runs before that callback is set.
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    bottomSheetBehavior.hideable = true
                    bottomSheetBehavior.stateCallback = EmptySheetStateCallback(fragment)
                    // post queues the runnable on the view's message queue, so it runs after the
                    // visibility and layout changes above have been processed.
                    ob.bottomSheetContainer.post(IndoorNavRunnable(fragment, 0))
                }
            }
        }
    }
}
