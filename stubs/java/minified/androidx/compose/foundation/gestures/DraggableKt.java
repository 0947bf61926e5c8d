// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.gestures.DraggableKt, handing on to androidx.compose.foundation.gestures.DraggableKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation.gestures;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class DraggableKt {
    private DraggableKt() {
    }

    private static final MethodHandle MH_a_9 = mh(androidx.compose.foundation.gestures.DraggableKt.class, "draggable$default", MethodType.methodType(androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, androidx.compose.foundation.gestures.DraggableState.class, androidx.compose.foundation.gestures.Orientation.class, boolean.class, androidx.compose.foundation.interaction.MutableInteractionSource.class, boolean.class, kotlin.jvm.functions.Function3.class, kotlin.jvm.functions.Function3.class, boolean.class, int.class, java.lang.Object.class), true);

    /** Modifier.draggable(state, orientation, ...) with its default mask; R8 dropped onDragStopped (defaulted by the mask) */
    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier p0, androidx.compose.foundation.gestures.DraggableState p1, androidx.compose.foundation.gestures.Orientation p2, boolean p3, androidx.compose.foundation.interaction.MutableInteractionSource p4, boolean p5, kotlin.jvm.functions.Function3 p6, boolean p7, int p8) {
        try {
            return (androidx.compose.ui.Modifier) MH_a_9.invokeExact(p0, p1, p2, p3, p4, p5, p6, (kotlin.jvm.functions.Function3) null, p7, p8, (java.lang.Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** rememberDraggableState(onDelta); R8 dropped $changed */
    public static androidx.compose.foundation.gestures.DraggableState b(kotlin.jvm.functions.Function1 p0, androidx.compose.runtime.Composer p1) {
        return androidx.compose.foundation.gestures.DraggableKt.rememberDraggableState(p0, p1, 0);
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
