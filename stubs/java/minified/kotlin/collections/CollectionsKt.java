// Bridge: the R8-shortened names the project's code calls on kotlin.collections.CollectionsKt, handing on to kotlin.collections.CollectionsKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.kotlin.collections;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    private static final MethodHandle MH_r_6 = mh(kotlin.collections.CollectionsKt.class, "joinToString$default", MethodType.methodType(java.lang.String.class, java.lang.Iterable.class, java.lang.CharSequence.class, java.lang.CharSequence.class, java.lang.CharSequence.class, int.class, java.lang.CharSequence.class, kotlin.jvm.functions.Function1.class, int.class, java.lang.Object.class), true);

    public static java.util.List build(java.util.List p0) {
        return kotlin.collections.CollectionsKt.build(p0);
    }

    /** addAll(destination = p1, elements = p0): R8 swapped the arguments */
    public static boolean c(java.lang.Iterable p0, java.util.Collection p1) {
        return kotlin.collections.CollectionsKt.addAll(p1, p0);
    }

    public static java.util.List createListBuilder(int p0) {
        return kotlin.collections.CollectionsKt.createListBuilder(p0);
    }

    public static java.util.List distinct(java.lang.Iterable p0) {
        return kotlin.collections.CollectionsKt.distinct(p0);
    }

    public static int k(java.lang.Iterable p0) {
        // The default is fixed at 10: a Collection gives its size, other Iterables give 10.
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(p0, 10);
    }

    public static java.util.List listOf(java.lang.Object[] p0) {
        return kotlin.collections.CollectionsKt.listOf(p0);
    }

    public static java.util.List listOf(java.lang.Object p0) {
        return kotlin.collections.CollectionsKt.listOf(p0);
    }

    /** joinToString(separator, prefix, postfix, truncated); limit and transform dropped by R8 */
    public static java.lang.String r(java.lang.Iterable p0, java.lang.CharSequence p1, java.lang.CharSequence p2, java.lang.CharSequence p3, java.lang.CharSequence p4, int p5) {
        try {
            // Mask 40 sets bits 3 and 5: limit and transform take their defaults, not the 0 and
            // null passed.
            return (java.lang.String) MH_r_6.invokeExact(p0, p1, p2, p3, 0, p4, (kotlin.jvm.functions.Function1) null, (int) (p5 | 40), (java.lang.Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    public static java.lang.Object singleOrNull(java.lang.Iterable p0) {
        return kotlin.collections.CollectionsKt.singleOrNull(p0);
    }

    public static java.lang.Object singleOrNull(java.util.List p0) {
        return kotlin.collections.CollectionsKt.singleOrNull(p0);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    private static MethodHandle mh(Class<?> owner, String name, MethodType type, boolean isStatic) {
        try {
            return isStatic ? MethodHandles.lookup().findStatic(owner, name, type)
                    : MethodHandles.lookup().findVirtual(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: " + owner.getName() + "." + name + type, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
