package actions

import com.prinelio.core.ui.dashboard.DashboardViewModel

/**
 * Callback passed on with an action link; [kind] selects what runs, and [target] is cast to the
 * type that branch expects.
 *
 *  6 → back from a dashboard card action: refresh the dashboard.
 */
class DashboardActionCallback(private val target: Any, private val kind: Int) : () -> Unit {

    override fun invoke() {
        // Kinds other than 6 do nothing; for kind 6 a target that is not a DashboardViewModel
        // throws ClassCastException.
        when (kind) {
            6 -> (target as DashboardViewModel).refresh(false)
        }
    }
}
