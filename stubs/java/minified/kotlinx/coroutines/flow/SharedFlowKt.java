// Bridge: the R8-shortened names the project's code calls on kotlinx.coroutines.flow.SharedFlowKt, handing on to kotlinx.coroutines.flow.SharedFlowKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.kotlinx.coroutines.flow;

public final class SharedFlowKt {
    private SharedFlowKt() {
    }

    /** MutableSharedFlow(extraBufferCapacity, onBufferOverflow); replay (0) dropped by R8 */
    public static kotlinx.coroutines.flow.SharedFlowImpl a(int p0, kotlinx.coroutines.channels.BufferOverflow p1) {
        // Replay is always 0 here.
        return (kotlinx.coroutines.flow.SharedFlowImpl) kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, p0, p1);
    }
}
