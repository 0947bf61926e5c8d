// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.layout.OnGloballyPositionedModifierKt, handing on to androidx.compose.ui.layout.OnGloballyPositionedModifierKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.layout;

public final class OnGloballyPositionedModifierKt {
    private OnGloballyPositionedModifierKt() {
    }

    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier p0, kotlin.jvm.functions.Function1 p1) {
        return androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(p0, p1);
    }
}
