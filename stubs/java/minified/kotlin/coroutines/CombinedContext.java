// Bridge: the R8-shortened names the project's code calls on kotlin.coroutines.CombinedContext,
// handing on to the real JVM method by a method handle (a private Kotlin lambda body that no source can name).
package minified.kotlin.coroutines;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

public final class CombinedContext {
    private CombinedContext() {
    }

    /** CombinedContext.writeReplace$lambda$0(elements, index, unit, element): the fold step that stores each element. */
    public static kotlin.Unit d(kotlin.coroutines.CoroutineContext[] p0, kotlin.jvm.internal.Ref.IntRef p1, kotlin.Unit p2, kotlin.coroutines.CoroutineContext.Element p3) {
        try {
            Class<?> c = Class.forName("kotlin.coroutines.CombinedContext");
            Method m = c.getDeclaredMethod("writeReplace$lambda$0", kotlin.coroutines.CoroutineContext[].class,
                    kotlin.jvm.internal.Ref.IntRef.class, kotlin.Unit.class, kotlin.coroutines.CoroutineContext.Element.class);
            m.setAccessible(true);
            return (kotlin.Unit) MethodHandles.lookup().unreflect(m).invoke(p0, p1, p2, p3);
        } catch (Throwable t) {
            // Wraps every failure, the fold step's own too, unlike a direct call.
            throw new RuntimeException(t);
        }
    }
}
