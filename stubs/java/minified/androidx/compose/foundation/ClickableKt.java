// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.ClickableKt, handing on to androidx.compose.foundation.ClickableKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ClickableKt {
    private ClickableKt() {
    }

    private static final MethodHandle MH_b_7 = mh(androidx.compose.foundation.ClickableKt.class, "clickable-O2vRcR0$default", MethodType.methodType(androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, androidx.compose.foundation.interaction.MutableInteractionSource.class, androidx.compose.foundation.Indication.class, boolean.class, java.lang.String.class, androidx.compose.ui.semantics.Role.class, kotlin.jvm.functions.Function0.class, int.class, java.lang.Object.class), true);
    private static final MethodHandle MH_c_6 = mh(androidx.compose.foundation.ClickableKt.class, "clickable-XHw0xAI$default", MethodType.methodType(androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, boolean.class, java.lang.String.class, androidx.compose.ui.semantics.Role.class, kotlin.jvm.functions.Function0.class, int.class, java.lang.Object.class), true);
    private static final MethodHandle MH_e_10 = mh(androidx.compose.foundation.ClickableKt.class, "combinedClickable-XVZzFYc$default", MethodType.methodType(androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, androidx.compose.foundation.interaction.MutableInteractionSource.class, androidx.compose.foundation.Indication.class, boolean.class, java.lang.String.class, androidx.compose.ui.semantics.Role.class, java.lang.String.class, kotlin.jvm.functions.Function0.class, kotlin.jvm.functions.Function0.class, kotlin.jvm.functions.Function0.class, int.class, java.lang.Object.class), true);
    private static final MethodHandle MH_f_3 = mh(androidx.compose.foundation.ClickableKt.class, "combinedClickable-cJG_KMw$default", MethodType.methodType(androidx.compose.ui.Modifier.class, androidx.compose.ui.Modifier.class, boolean.class, java.lang.String.class, androidx.compose.ui.semantics.Role.class, java.lang.String.class, kotlin.jvm.functions.Function0.class, kotlin.jvm.functions.Function0.class, kotlin.jvm.functions.Function0.class, int.class, java.lang.Object.class), true);

    /** clickable(interactionSource, indication, ...); role dropped by R8 */
    public static androidx.compose.ui.Modifier b(androidx.compose.ui.Modifier p0, androidx.compose.foundation.interaction.MutableInteractionSource p1, androidx.compose.foundation.Indication p2, boolean p3, java.lang.String p4, kotlin.jvm.functions.Function0 p5, int p6) {
        try {
            return (androidx.compose.ui.Modifier) MH_b_7.invokeExact(p0, p1, p2, p3, p4, (androidx.compose.ui.semantics.Role) null, p5, (int) (p6 | 16), (java.lang.Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    public static androidx.compose.ui.Modifier c(androidx.compose.ui.Modifier p0, boolean p1, java.lang.String p2, androidx.compose.ui.semantics.Role p3, kotlin.jvm.functions.Function0 p4, int p5) {
        try {
            return (androidx.compose.ui.Modifier) MH_c_6.invokeExact(p0, p1, p2, p3, p4, p5, (java.lang.Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** onDoubleClick dropped by R8 */
    public static androidx.compose.ui.Modifier e(androidx.compose.ui.Modifier p0, androidx.compose.foundation.interaction.MutableInteractionSource p1, androidx.compose.foundation.Indication p2, boolean p3, java.lang.String p4, androidx.compose.ui.semantics.Role p5, java.lang.String p6, kotlin.jvm.functions.Function0 p7, kotlin.jvm.functions.Function0 p8, int p9) {
        try {
            return (androidx.compose.ui.Modifier) MH_e_10.invokeExact(p0, p1, p2, p3, p4, p5, p6, p7, (kotlin.jvm.functions.Function0) null, p8, (int) (p9 | 128), (java.lang.Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** combinedClickable(onLongClick = p1, onClick = p2); everything else defaulted */
    public static androidx.compose.ui.Modifier f(androidx.compose.ui.Modifier p0, kotlin.jvm.functions.Function0 p1, kotlin.jvm.functions.Function0 p2) {
        try {
            return (androidx.compose.ui.Modifier) MH_f_3.invokeExact(p0, false, (java.lang.String) null, (androidx.compose.ui.semantics.Role) null, (java.lang.String) null, p1, (kotlin.jvm.functions.Function0) null, p2, 47, (java.lang.Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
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
