// Bridge: the R8-shortened instance calls the project's code makes on androidx.constraintlayout.compose.MotionMeasurer
// (motionMeasurer.g(constraintSet, measurables, constraints)), handing on to androidx.constraintlayout.compose.MotionMeasurer.
// The real member is private and carries the value-class suffix (measureConstraintSet--hBUhpc), so it is reached through
// its JVM method; each member takes the measurer the caller called it on. R8 dropped the optimisation level, which the
// app's MotionLayout always leaves at Optimizer.OPTIMIZATION_STANDARD (as in this package's MotionLayoutKt bridge).
package minified.androidx.constraintlayout.compose;

import java.lang.reflect.Method;

public final class MotionMeasurer {
    private MotionMeasurer() {
    }

    private static Method measureConstraintSet;

    /** measureConstraintSet(OPTIMIZATION_STANDARD, constraintSet, measurables, constraints) */
    public static void g(androidx.constraintlayout.compose.MotionMeasurer p0, androidx.constraintlayout.compose.ConstraintSet p1, java.util.List p2, long p3) {
        try {
            if (measureConstraintSet == null) {
                Method m = androidx.constraintlayout.compose.MotionMeasurer.class.getDeclaredMethod("measureConstraintSet--hBUhpc",
                        int.class, androidx.constraintlayout.compose.ConstraintSet.class, java.util.List.class, long.class);
                m.setAccessible(true);
                measureConstraintSet = m;
            }
            measureConstraintSet.invoke(p0, androidx.constraintlayout.core.widgets.Optimizer.OPTIMIZATION_STANDARD, p1, p2, p3);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            // A checked cause comes back wrapped in RuntimeException, unlike a direct call, which
            // throws it unwrapped.
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
