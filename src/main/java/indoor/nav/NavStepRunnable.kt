/*
 * Applies a chosen navigation step to the indoor map when posted as a Runnable. Mode 0 selects the
 * step in the nav view model and then, unless the self-guided pager is open, recenters the map,
 * highlights a landmark, posts directions or starts self-guided steps. Any other mode only stores
 * the step as pending on the view model.
 */
package indoor.nav

import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment
import com.prinelio.core.ui.nav.IndoorNavViewModel
import com.prinelio.map.GZMNavStepInfo
import com.prinelio.map.GZMNavStepType
import kotlinx.coroutines.launch

class NavStepRunnable (val fragment: IndoorMapWindowFragment, private val stepInfo: GZMNavStepInfo, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // Mode 0 does nothing at all if the map view, its step list or the nav fragment is
                // missing.
                val mapView = fragment.getMapView() ?: return
                val steps =  mapView.getNavSteps() ?: return
                val navFrag = fragment.indoorNavFragment ?: return
                val step = stepInfo
                val navViewModel = navFrag.viewModel
                val context = navFrag.requireContext()
                // Both flags are read before the coroutine calls selectNavStep, so onCurrentStep
                // compares against the step that was current before this selection.
                val selfGuidedPagerShowing = navViewModel.selfGuidedPager.value != null
                val onCurrentStep = step.index == navViewModel.currentStepInfo?.index
                // Switch to this step; what follows reads the step's landmark, so it runs once the selection is done
                navViewModel.viewModelScope.launch {
                    navViewModel.selectNavStep(step)

                if (!selfGuidedPagerShowing) {
                    if (step.type != GZMNavStepType.SELF_GUIDED_MAP
                        && step.type != GZMNavStepType.USE_SHUTTLE
                    ) {
                        // The map recenters on the user only when moving to a different step and
                        // focus is not locked.
                        if (!onCurrentStep && !navViewModel.focusLocked) {
                            navViewModel.setCenteredOnUser(true)
                        }
                        if (step.type == GZMNavStepType.SELF_GUIDED) {
                            val landmark = navViewModel.stepLandmark
                            // A self-guided step with a landmark highlights that landmark and
                            // returns, so no direction banner is posted for it.
                            if (landmark != null) {
                                navViewModel.highlightedLandmark.value =
                                    landmark
                                return@launch
                            }
                        }
                        navViewModel._navDirections.value =
                            IndoorNavViewModel.NavDirections(
                                step.iconIndex,
                                navViewModel.processDirections(), navViewModel.alertsEnabledFlow.value
                            )

                    } else {
                        // Self-guided map and shuttle steps
                        navViewModel.viewModelScope.launch {
                            // This receives the map's whole step list and the context captured
                            // before the coroutine started.
                            navViewModel.startSelfGuidedNavSteps(step, steps, context)
                        }

                    }
                }
                }
            }
            else -> {
                val navFrag = fragment.indoorNavFragment ?: return
                navFrag.viewModel.pendingStep = stepInfo
            }
        }
    }
}
