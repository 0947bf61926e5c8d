// Bridge: the R8-shortened names the project's code calls on androidx.navigation.compose.NavGraphBuilderKt, handing on to androidx.navigation.compose.NavGraphBuilderKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.navigation.compose;

public final class NavGraphBuilderKt {
    private NavGraphBuilderKt() {
    }

    /** navigation(startDestination, route, typeMap, deepLinks, builder); the transition lambdas dropped by R8 */
    public static void a(androidx.navigation.NavGraphBuilder p0, java.lang.Object p1, kotlin.reflect.KClass p2, java.util.Map p3, java.util.List p4, kotlin.jvm.functions.Function1 p5) {
        androidx.navigation.compose.NavGraphBuilderKt.navigation(p0, p1, p2, p3, p4, (kotlin.jvm.functions.Function1) null, (kotlin.jvm.functions.Function1) null, (kotlin.jvm.functions.Function1) null, (kotlin.jvm.functions.Function1) null, (kotlin.jvm.functions.Function1) null, p5);
    }
}
