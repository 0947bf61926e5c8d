// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.window.PopupLayout
// (Kotlin's synthetic accessors of private members, which Kotlin can't call), handing on to its real members.
package minified.androidx.compose.ui.window;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class PopupLayout {
    private PopupLayout() {
    }

    private static final MethodHandle MH_i_1 = mh("access$getParentLayoutCoordinates", MethodType.methodType(androidx.compose.ui.layout.LayoutCoordinates.class, androidx.compose.ui.window.PopupLayout.class), true);

    /** popupLayout.parentLayoutCoordinates */
    public static androidx.compose.ui.layout.LayoutCoordinates i(androidx.compose.ui.window.PopupLayout p0) {
        try {
            return (androidx.compose.ui.layout.LayoutCoordinates) MH_i_1.invokeExact(p0);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static MethodHandle mh(String name, MethodType type, boolean isStatic) {
        try {
            Class<?> owner = androidx.compose.ui.window.PopupLayout.class;
            return isStatic ? MethodHandles.lookup().findStatic(owner, name, type)
                    : MethodHandles.lookup().findVirtual(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: androidx.compose.ui.window.PopupLayout." + name + type, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
