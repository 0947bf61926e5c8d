// Bridge: the R8-shortened names the project's code reads on androidx.work.impl.constraints.WorkConstraintsTrackerKt
// (a Kotlin file facade), handing on to it. The real field is private to the library file; it is read through its JVM field.
package minified.androidx.work.impl.constraints;

import java.lang.reflect.Field;

public final class WorkConstraintsTrackerKt {
    private WorkConstraintsTrackerKt() {
    }

    /** TAG: the library's log tag for constraint tracking. */
    public static final String a = tag();

    private static String tag() {
        try {
            Field f = Class.forName("androidx.work.impl.constraints.WorkConstraintsTrackerKt").getDeclaredField("TAG");
            f.setAccessible(true);
            return (String) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
