// Bridge: the R8-shortened names the project's code calls on kotlin.text.StringsKt, handing on to kotlin.text.StringsKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.kotlin.text;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class StringsKt {
    private StringsKt() {
    }

    private static final MethodHandle MH_B_4 = mh(kotlin.text.StringsKt.class, "indexOf$default", MethodType.methodType(int.class, java.lang.CharSequence.class, char.class, int.class, boolean.class, int.class, java.lang.Object.class), true);
    private static final MethodHandle MH_a0_2 = mh(kotlin.text.StringsKt.class, "startsWith$default", MethodType.methodType(boolean.class, java.lang.String.class, java.lang.String.class, boolean.class, int.class, java.lang.Object.class), true);
    private static final MethodHandle MH_j0_2 = mh(kotlin.text.StringsKt.class, "substringAfterLast$default", MethodType.methodType(java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, int.class, java.lang.Object.class), true);
    private static final MethodHandle MH_x_2 = mh(kotlin.text.StringsKt.class, "endsWith$default", MethodType.methodType(boolean.class, java.lang.String.class, java.lang.String.class, boolean.class, int.class, java.lang.Object.class), true);

    /** indexOf(char); ignoreCase dropped by R8 */
    public static int B(java.lang.CharSequence p0, char p1, int p2, int p3) {
        try {
            return (int) MH_B_4.invokeExact(p0, p1, p2, false, p3, (java.lang.Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** startsWith(prefix) */
    public static boolean a0(java.lang.String p0, java.lang.String p1) {
        try {
            return (boolean) MH_a0_2.invokeExact(p0, p1, false, 2, (java.lang.Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** substringAfterLast(delimiter) */
    public static java.lang.String j0(java.lang.String p0, java.lang.String p1) {
        try {
            return (java.lang.String) MH_j0_2.invokeExact(p0, p1, (java.lang.String) null, 2, (java.lang.Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** endsWith(suffix) */
    public static boolean x(java.lang.String p0, java.lang.String p1) {
        try {
            return (boolean) MH_x_2.invokeExact(p0, p1, false, 2, (java.lang.Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** removePrefix(prefix) */
    public static java.lang.String K(java.lang.String p0, java.lang.CharSequence p1) {
        return kotlin.text.StringsKt.removePrefix(p0, p1);
    }

    /** removeSurrounding("\""); the constant delimiter dropped by R8 */
    public static java.lang.String M(java.lang.String p0) {
        // The delimiter is always a double quote, unlike Kotlin's removeSurrounding, which takes
        // any: "\"a\"" gives a, while "'a'" stays as it is.
        return kotlin.text.StringsKt.removeSurrounding(p0, "\"");
    }

    /** trim() */
    public static java.lang.CharSequence p0(java.lang.CharSequence p0) {
        return kotlin.text.StringsKt.trim(p0);
    }

    /** contains(other); ignoreCase (false) dropped by R8 */
    public static boolean q(java.lang.CharSequence p0, java.lang.CharSequence p1) {
        // ignoreCase is always false, so the match is always case-sensitive.
        return kotlin.text.StringsKt.contains(p0, p1, false);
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
