// Bridge: the R8-shortened names the project's code calls on androidx.lifecycle.compose.FlowExtKt, handing on to androidx.lifecycle.compose.FlowExtKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.lifecycle.compose;

public final class FlowExtKt {
    private FlowExtKt() {
    }

    public static androidx.compose.runtime.MutableState b(kotlinx.coroutines.flow.StateFlow p0, androidx.compose.runtime.Composer p1) {
        // Mask 7 leaves lifecycleOwner, minActiveState and context at their defaults; the nulls
        // are ignored.
        return (androidx.compose.runtime.MutableState) androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(p0, (androidx.lifecycle.LifecycleOwner) null, (androidx.lifecycle.Lifecycle.State) null, (kotlin.coroutines.CoroutineContext) null, p1, 0, 7);
    }
}
