// Bridge: the R8-shortened names the project's code calls on androidx.navigation.compose.NavHostControllerKt, handing on to androidx.navigation.compose.NavHostControllerKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.navigation.compose;

public final class NavHostControllerKt {
    private NavHostControllerKt() {
    }

    public static androidx.navigation.NavHostController b(androidx.navigation.Navigator[] p0, androidx.compose.runtime.Composer p1) {
        return androidx.navigation.compose.NavHostControllerKt.rememberNavController(p0, p1, 0);
    }

    /** createNavController(context), private; reached through Kotlin's synthetic accessor. */
    public static androidx.navigation.NavHostController a(android.content.Context p0) {
        try {
            return (androidx.navigation.NavHostController) java.lang.invoke.MethodHandles.lookup().findStatic(
                    androidx.navigation.compose.NavHostControllerKt.class, "access$createNavController",
                    java.lang.invoke.MethodType.methodType(androidx.navigation.NavHostController.class, android.content.Context.class))
                    .invokeExact(p0);
        } catch (Throwable t) {
            throw NavHostControllerKt.<RuntimeException>sneakyA(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyA(Throwable t) throws T {
        throw (T) t;
    }
}
