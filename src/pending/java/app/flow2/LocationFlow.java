package app.flow2;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.internal.FusibleFlow;

/**
 * Read-only state view. The value, a() and b() are all forwarded to stateFlow.
 */
public final class LocationFlow implements StateFlow, CancellableFlow, FusibleFlow {
    public final MutableStateFlow stateFlow;

    public LocationFlow(MutableStateFlow mutableStateFlow, jobs.LaunchedJob launchedJob) {
        this.stateFlow = mutableStateFlow;
    }

    @Override // kotlinx.coroutines.flow.SharedFlow
    public final List getReplayCache() {
        return this.stateFlow.getReplayCache();
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        return this.stateFlow.collect(flowCollector, continuation);
    }

    @Override // kotlinx.coroutines.flow.internal.FusibleFlow
    public final Flow fuse(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        // Returns this only when capacity is 0, 1 or -2 and the overflow is DROP_OLDEST, because a
        // state flow already keeps just its latest value. For example, capacity 1 with DROP_OLDEST
        // returns this, while capacity 64 goes through SharedFlowKt.fuseSharedFlow.
        return ((capacity < 0 || capacity >= 2) && capacity != -2) || bufferOverflow != BufferOverflow.DROP_OLDEST ? SharedFlowKt.fuseSharedFlow(this, coroutineContext, capacity, bufferOverflow) : this;
    }

    @Override // kotlinx.coroutines.flow.StateFlow
    public final Object getValue() {
        return this.stateFlow.getValue();
    }
}
