// Bridge: the R8-shortened names the project's code calls on androidx.compose.material3.pulltorefresh.PullToRefreshDefaults,
// handing on to androidx.compose.material3.pulltorefresh.PullToRefreshDefaults.
// Field a stands for the INSTANCE the code calls through; a(..) is Indicator, whose JVM name carries the value-class
// suffix (Indicator-2poqoh4) that Java and Kotlin can't name. The caller's $changed and default masks are passed as they are.
package minified.androidx.compose.material3.pulltorefresh;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class PullToRefreshDefaults {
    private PullToRefreshDefaults() {
    }

    /** PullToRefreshDefaults (the INSTANCE) */
    public static final PullToRefreshDefaults a = new PullToRefreshDefaults();

    private static final MethodHandle MH_Indicator = mh("Indicator-2poqoh4", MethodType.methodType(void.class,
            androidx.compose.material3.pulltorefresh.PullToRefreshState.class, boolean.class, androidx.compose.ui.Modifier.class,
            long.class, long.class, float.class, androidx.compose.runtime.Composer.class, int.class, int.class));

    /** Indicator(state, isRefreshing, modifier, containerColor, color, threshold) */
    public void a(androidx.compose.material3.pulltorefresh.PullToRefreshState p0, boolean p1, androidx.compose.ui.Modifier p2, long p3, long p4, float p5, androidx.compose.runtime.Composer p6, int p7, int p8) {
        try {
            // Always calls on the library's INSTANCE, whichever instance of this class the caller
            // holds.
            MH_Indicator.invokeExact(androidx.compose.material3.pulltorefresh.PullToRefreshDefaults.INSTANCE, p0, p1, p2, p3, p4, p5, p6, p7, p8);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static MethodHandle mh(String name, MethodType type) {
        try {
            return MethodHandles.lookup().findVirtual(androidx.compose.material3.pulltorefresh.PullToRefreshDefaults.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: androidx.compose.material3.pulltorefresh.PullToRefreshDefaults." + name, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
