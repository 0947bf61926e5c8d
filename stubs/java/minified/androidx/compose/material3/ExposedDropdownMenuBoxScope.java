// Bridge: the R8-shortened instance calls the project's code makes on androidx.compose.material3.ExposedDropdownMenuBoxScope,
// handing on to its real members. Each member takes the scope the caller called it on (Kotlin can't call the scope's
// member extensions with the scope as an argument).
package minified.androidx.compose.material3;

public final class ExposedDropdownMenuBoxScope {
    private ExposedDropdownMenuBoxScope() {
    }

    /** scope.menuAnchor(modifier) (the one-argument form: MenuAnchorType.PrimaryNotEditable, enabled) */
    @SuppressWarnings("deprecation")
    public static androidx.compose.ui.Modifier d(androidx.compose.material3.ExposedDropdownMenuBoxScope p0, androidx.compose.ui.Modifier p1) {
        return p0.menuAnchor(p1);
    }

    private static final java.lang.invoke.MethodHandle MH_a = mh("ExposedDropdownMenu-vNxi1II", java.lang.invoke.MethodType.methodType(void.class,
            boolean.class, kotlin.jvm.functions.Function0.class, androidx.compose.ui.Modifier.class, androidx.compose.foundation.ScrollState.class,
            boolean.class, androidx.compose.ui.graphics.Shape.class, long.class, float.class, float.class, androidx.compose.foundation.BorderStroke.class,
            kotlin.jvm.functions.Function3.class, androidx.compose.runtime.Composer.class, int.class, int.class, int.class));

    /** scope.ExposedDropdownMenu(expanded, onDismissRequest, modifier, scrollState, matchTextFieldWidth, shape, containerColor,
     *  tonalElevation, shadowElevation, content): R8 dropped border (passed null) and the $default mask, which was always
     *  modifier, scrollState, matchTextFieldWidth, shape and border (572) */
    public static void a(androidx.compose.material3.ExposedDropdownMenuBoxScope p0, boolean p1, kotlin.jvm.functions.Function0 p2, androidx.compose.ui.Modifier p3,
            androidx.compose.foundation.ScrollState p4, boolean p5, androidx.compose.ui.graphics.Shape p6, long p7, float p8, float p9,
            kotlin.jvm.functions.Function3 p10, androidx.compose.runtime.Composer p11, int p12, int p13) {
        try {
            // Under mask 572, the modifier, scrollState, matchTextFieldWidth and shape passed in
            // are ignored.
            MH_a.invokeExact(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, (androidx.compose.foundation.BorderStroke) null, p10, p11, p12, p13, 572);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static java.lang.invoke.MethodHandle mh(String name, java.lang.invoke.MethodType type) {
        try {
            return java.lang.invoke.MethodHandles.lookup().findVirtual(androidx.compose.material3.ExposedDropdownMenuBoxScope.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: androidx.compose.material3.ExposedDropdownMenuBoxScope." + name + type, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
