// Bridge: the R8-shortened names the project's code calls on kotlinx.coroutines.flow.FlowKt, handing on to kotlinx.coroutines.flow.FlowKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.kotlinx.coroutines.flow;

public final class FlowKt {
    private FlowKt() {
    }

    public static kotlinx.coroutines.flow.Flow e(kotlinx.coroutines.flow.Flow p0) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(p0);
    }
}
