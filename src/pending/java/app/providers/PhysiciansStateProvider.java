/*
 * Produces physician state flows from a PhysiciansRepository. Variant 0 builds a new
 * MutableStateFlow whose initial value is the result of BuildersKt.d, called with an empty
 * coroutine context and a LoadPhysiciansTask. Any other variant exposes the repository's filter
 * flow as a read-only StateFlow.
 */
package app.providers;

import com.prinelio.core.data.repository.PhysiciansRepository;

import tasks.LoadPhysiciansTask;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PhysiciansStateProvider implements Function0 {
    public final PhysiciansRepository repository;
    public final int variant;

    public PhysiciansStateProvider(PhysiciansRepository repository, int variant) {
        this.variant = variant;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        if (this.variant != 0) {
            // The held value is cast to MutableStateFlow and wrapped by asStateFlow, so callers
            // cannot set it through the returned reference.
            return FlowKt.asStateFlow((MutableStateFlow) this.repository.filterStateFlowLazy.getValue());
        }
        // Each variant-0 call calls BuildersKt.d again and returns a separate flow.
        return StateFlowKt.MutableStateFlow(BuildersKt.d(EmptyCoroutineContext.INSTANCE, new LoadPhysiciansTask(this.repository, null)));
    }
}
