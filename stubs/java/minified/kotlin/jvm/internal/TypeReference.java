// Bridge: the R8-shortened names the project's code calls on kotlin.jvm.internal.TypeReference, handing on to it.
// a(ref, projection) is the argument formatter of TypeReference.asString (the private static asString$lambda$0, which
// calls the private asString(KTypeProjection)), reached by reflection.
package minified.kotlin.jvm.internal;

import java.lang.reflect.Method;

public final class TypeReference {
    private TypeReference() {
    }

    private static final Method M_a = method("asString$lambda$0", kotlin.jvm.internal.TypeReference.class, kotlin.reflect.KTypeProjection.class);

    /** ref.asString(projection) */
    public static CharSequence a(kotlin.jvm.internal.TypeReference p0, kotlin.reflect.KTypeProjection p1) {
        try {
            return (CharSequence) M_a.invoke(null, p0, p1);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw sneaky(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method method(String name, Class<?>... types) {
        try {
            Method m = kotlin.jvm.internal.TypeReference.class.getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m;
        } catch (NoSuchMethodException e) {
            throw new LinkageError("bridge target missing: kotlin.jvm.internal.TypeReference." + name, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
