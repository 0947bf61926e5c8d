// Bridge: the R8-shortened static field the project's code reads on androidx.compose.foundation.text.selection.SelectionMagnifierKt
// (a: the file's private UnspecifiedAnimationVector2D), handing on to it through the file's accessor.
package minified.androidx.compose.foundation.text.selection;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class SelectionMagnifierKt {
    private SelectionMagnifierKt() {
    }

    /** UnspecifiedAnimationVector2D: the AnimationVector2D(NaN, NaN) an unspecified Offset converts to. */
    public static final androidx.compose.animation.core.AnimationVector2D a = unspecifiedVector();

    private static androidx.compose.animation.core.AnimationVector2D unspecifiedVector() {
        try {
            // Any failure, even one thrown by the accessor itself, surfaces as LinkageError.
            return (androidx.compose.animation.core.AnimationVector2D) MethodHandles.lookup().findStatic(
                    androidx.compose.foundation.text.selection.SelectionMagnifierKt.class, "access$getUnspecifiedAnimationVector2D$p",
                    MethodType.methodType(androidx.compose.animation.core.AnimationVector2D.class)).invoke();
        } catch (Throwable t) {
            throw new LinkageError("bridge target missing: androidx.compose.foundation.text.selection.SelectionMagnifierKt.access$getUnspecifiedAnimationVector2D$p", t);
        }
    }
}
