// Bridge: the R8-shortened names the project's code calls on androidx.compose.material3.BadgeKt, handing on to androidx.compose.material3.BadgeKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.material3;

public final class BadgeKt {
    private BadgeKt() {
    }

    /** BadgedBox(badge, modifier, content); R8 dropped the default mask (a null modifier takes its default) */
    public static void a(kotlin.jvm.functions.Function3 p0, androidx.compose.ui.Modifier p1, kotlin.jvm.functions.Function3 p2, androidx.compose.runtime.Composer p3, int p4) {
        androidx.compose.material3.BadgeKt.BadgedBox(p0, p1, p2, p3, p4, p1 == null ? 2 : 0);
    }
}
