package app.flow2;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.internal.FusibleFlow;

/**
 * Read-only view over a MutableSharedFlow. getReplayCache() and collect() are forwarded to sharedFlow. fuse() always
 * builds a new flow through SharedFlowKt.fuseSharedFlow, unlike LocationFlow, which can return itself.
 */
public final class FlowSource implements SharedFlow, CancellableFlow, FusibleFlow {
    public final MutableSharedFlow sharedFlow;

    public FlowSource(MutableSharedFlow mutableSharedFlow) {
        this.sharedFlow = mutableSharedFlow;
    }

    @Override // kotlinx.coroutines.flow.SharedFlow
    public final List getReplayCache() {
        return this.sharedFlow.getReplayCache();
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        return this.sharedFlow.collect(flowCollector, continuation);
    }

    @Override // kotlinx.coroutines.flow.internal.FusibleFlow
    public final Flow fuse(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        return SharedFlowKt.fuseSharedFlow(this, coroutineContext, capacity, bufferOverflow);
    }
}
