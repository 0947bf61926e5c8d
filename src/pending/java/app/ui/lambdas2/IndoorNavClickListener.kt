/*
 * Handles clicks on the indoor navigation screen, with the action chosen by kind. Kind 0 launches
 * a navigation cancel in the view model's scope, logs the self-guided dismissal and pops the back
 * stack. Kind 1 launches a routing sync and then updates routing. Kind 2 toggles the bottom sheet.
 * Any other kind ends navigation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambdas2

import android.view.View
import androidx.lifecycle.viewModelScope
import app.nav.ui.CancelNavCoroutine
import app.nav.ui.RoutingSyncLambda
import com.prinelio.core.ui.nav.IndoorNavFragment
import kotlinx.coroutines.launch

class IndoorNavClickListener(val fragment: IndoorNavFragment, val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch { CancelNavCoroutine(viewModel).invoke(this) }
                IndoorNavFragment.logSelfGuidedDismiss("modal", "cancel", null)
                // The launched cancel is not awaited, so the pop happens as soon as the cancel is
                // queued.
                fragment.parentFragmentManager.popBackStack()
            }

            1 -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch { RoutingSyncLambda(viewModel).invoke(this) }
                // updateRouting runs right away and does not wait for the launched sync.
                viewModel.updateRouting(true)
            }

            2 -> {
                // Toggles the sheet between state 3 and state 4 while it is enabled
                if (fragment.bottomSheetBehavior.enabled) {
                    // Any state other than 3, not just 4, moves the sheet to 3.
                    when (fragment.bottomSheetBehavior.state) {
                        3 ->
                            fragment.bottomSheetBehavior.setState(4)
                        else ->
                            fragment.bottomSheetBehavior.setState(3)
                    }
                }
            }

            else -> fragment.viewModel.endNavigation(null, false)
        }
    }
}
