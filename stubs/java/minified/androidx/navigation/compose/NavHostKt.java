// Bridge: the R8-shortened names the project's code calls on androidx.navigation.compose.NavHostKt, handing on to androidx.navigation.compose.NavHostKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.navigation.compose;

public final class NavHostKt {
    private NavHostKt() {
    }

    /** NavHost(navController, startDestination, modifier, builder); route, typeMap and $changed1 dropped by R8 */
    public static void b(androidx.navigation.NavHostController p0, java.lang.Object p1, androidx.compose.ui.Modifier p2, androidx.compose.ui.Alignment p3, kotlin.jvm.functions.Function1 p4, kotlin.jvm.functions.Function1 p5, kotlin.jvm.functions.Function1 p6, kotlin.jvm.functions.Function1 p7, kotlin.jvm.functions.Function1 p8, kotlin.jvm.functions.Function1 p9, androidx.compose.runtime.Composer p10, int p11, int p12) {
        // Mask bits 16 and 32 keep route and typeMap at their defaults; $changed1 is always 0.
        androidx.navigation.compose.NavHostKt.NavHost(p0, p1, p2, p3, (kotlin.reflect.KClass) null, (java.util.Map) null, p4, p5, p6, p7, p8, p9, p10, p11, 0, p12 | 48);
    }
}
