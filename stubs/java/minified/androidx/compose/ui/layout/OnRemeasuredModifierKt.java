// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.layout.OnRemeasuredModifierKt, handing on to androidx.compose.ui.layout.OnRemeasuredModifierKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.layout;

public final class OnRemeasuredModifierKt {
    private OnRemeasuredModifierKt() {
    }

    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier p0, kotlin.jvm.functions.Function1 p1) {
        return androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(p0, p1);
    }
}
