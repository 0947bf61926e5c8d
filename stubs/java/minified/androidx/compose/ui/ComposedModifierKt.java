// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.ComposedModifierKt, handing on to androidx.compose.ui.ComposedModifierKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static androidx.compose.ui.Modifier c(androidx.compose.runtime.Composer p0, androidx.compose.ui.Modifier p1) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(p0, p1);
    }

    /** Composer.materializeModifier(modifier), called as a plain function */
    public static androidx.compose.ui.Modifier materializeModifier(androidx.compose.runtime.Composer p0, androidx.compose.ui.Modifier p1) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(p0, p1);
    }
}
