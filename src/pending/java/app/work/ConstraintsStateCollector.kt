/*
 * Collects the tracker's stream for one work spec. Each emitted state goes to a collector holding
 * the listener and spec, and the call suspends while collection runs.
 */
package app.work

import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import collectors.StateChangeCollector
import kotlinx.coroutines.CoroutineScope

class ConstraintsStateCollector
    (private val tracker: WorkConstraintsTracker, private val spec: WorkSpec, private val listener: OnConstraintsStateChangedListener) {
    suspend operator fun CoroutineScope.invoke() {
        val controllers = tracker.track(spec)
        controllers.collect(StateChangeCollector(3, listener, spec))
    }
}
