// Bridge: the R8-shortened instance calls the project's code makes on androidx.compose.foundation.text.selection.TextFieldSelectionManager,
// handing on to its real members, whose value-class names Java can't write. Each member takes the manager the caller called it on.
package minified.androidx.compose.foundation.text.selection;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class TextFieldSelectionManager {
    private TextFieldSelectionManager() {
    }

    /**
     * The handle is virtual, so the manager is passed first and then the boolean.
     */
    private static final MethodHandle MH_i = mh("getHandlePosition-tuRUvjQ$foundation_release", MethodType.methodType(long.class, boolean.class));

    /** manager.getHandlePosition(isStartHandle): the packed Offset of the start or end selection handle */
    public static long i(androidx.compose.foundation.text.selection.TextFieldSelectionManager p0, boolean p1) {
        try {
            return (long) MH_i.invokeExact(p0, p1);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static MethodHandle mh(String name, MethodType type) {
        try {
            return MethodHandles.lookup().findVirtual(androidx.compose.foundation.text.selection.TextFieldSelectionManager.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: androidx.compose.foundation.text.selection.TextFieldSelectionManager." + name + type, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
