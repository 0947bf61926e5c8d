// Bridge: boxes a androidx.compose.ui.text.style.TextAlign value (a Kotlin value class), whose box method
// Java can't name; the project's Java code built the boxed value with "new TextAlign(value)".
package minified.androidx.compose.ui.text.style;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class TextAlign {
    private TextAlign() {
    }

    private static final MethodHandle BOX;

    static {
        try {
            BOX = MethodHandles.lookup().findStatic(androidx.compose.ui.text.style.TextAlign.class, "box-impl",
                    MethodType.methodType(androidx.compose.ui.text.style.TextAlign.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: TextAlign.box-impl", e);
        }
    }

    /** The boxed TextAlign of [value] (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
    public static androidx.compose.ui.text.style.TextAlign a(int value) {
        try {
            return (androidx.compose.ui.text.style.TextAlign) BOX.invokeExact(value);
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
