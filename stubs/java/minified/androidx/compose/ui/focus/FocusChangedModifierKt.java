// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.focus.FocusChangedModifierKt, handing on to androidx.compose.ui.focus.FocusChangedModifierKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.focus;

public final class FocusChangedModifierKt {
    private FocusChangedModifierKt() {
    }

    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier p0, kotlin.jvm.functions.Function1 p1) {
        return androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(p0, p1);
    }
}
