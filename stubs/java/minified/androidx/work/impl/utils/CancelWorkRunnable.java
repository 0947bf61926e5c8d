// Bridge: the R8-shortened names the project's code calls on androidx.work.impl.utils.CancelWorkRunnable (a Kotlin file facade), handing on to it.
// The real member is private to the library file; it is reached through its JVM method.
package minified.androidx.work.impl.utils;

import java.lang.reflect.Method;

public final class CancelWorkRunnable {
    private CancelWorkRunnable() {
    }

    /** cancel(workManagerImpl, workSpecId): cancels one work spec and its dependents. */
    public static void a(androidx.work.impl.WorkManagerImpl p0, String p1) {
        try {
            Method m = Class.forName("androidx.work.impl.utils.CancelWorkRunnable")
                    .getDeclaredMethod("cancel", androidx.work.impl.WorkManagerImpl.class, String.class);
            m.setAccessible(true);
            m.invoke(null, p0, p1);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            // A checked cause comes back wrapped in RuntimeException, unlike a direct call.
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
