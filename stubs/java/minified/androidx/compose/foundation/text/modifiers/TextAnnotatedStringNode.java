// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
// (Kotlin's synthetic accessors of private members, which Kotlin can't call), handing on to its real members.
package minified.androidx.compose.foundation.text.modifiers;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class TextAnnotatedStringNode {
    private TextAnnotatedStringNode() {
    }

    /**
     * The access$ accessor is static and takes the node as its only argument, so findStatic is
     * used.
     */
    private static final MethodHandle MH_a2_1 = mh("access$invalidateForTranslate", MethodType.methodType(void.class, androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode.class), true);

    /** node.invalidateForTranslate() */
    public static void a2(androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode p0) {
        try {
            MH_a2_1.invokeExact(p0);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static MethodHandle mh(String name, MethodType type, boolean isStatic) {
        try {
            Class<?> owner = androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode.class;
            return isStatic ? MethodHandles.lookup().findStatic(owner, name, type)
                    : MethodHandles.lookup().findVirtual(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode." + name + type, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
