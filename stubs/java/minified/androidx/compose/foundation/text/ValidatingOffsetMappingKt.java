// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.text.ValidatingOffsetMappingKt, handing on to androidx.compose.foundation.text.ValidatingOffsetMappingKt.
// Each member keeps the caller's shape; the real members are private, reached through their synthetic access$ methods.
package minified.androidx.compose.foundation.text;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ValidatingOffsetMappingKt {
    private ValidatingOffsetMappingKt() {
    }

    /**
     * Both handles are looked up when the class loads. A missing accessor fails it with
     * LinkageError.
     */
    private static final MethodHandle MH_b_3 = mh("access$validateTransformedToOriginal");
    private static final MethodHandle MH_c_3 = mh("access$validateOriginalToTransformed");

    /** validateTransformedToOriginal(originalOffset, originalLength, offset) */
    public static void b(int p0, int p1, int p2) {
        try {
            MH_b_3.invokeExact(p0, p1, p2);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** validateOriginalToTransformed(transformedOffset, transformedLength, offset) */
    public static void c(int p0, int p1, int p2) {
        try {
            MH_c_3.invokeExact(p0, p1, p2);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static MethodHandle mh(String name) {
        try {
            return MethodHandles.lookup().findStatic(androidx.compose.foundation.text.ValidatingOffsetMappingKt.class, name, MethodType.methodType(void.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
