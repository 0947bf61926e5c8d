// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.focus.FocusRequesterModifierKt, handing on to androidx.compose.ui.focus.FocusRequesterModifierKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.focus;

public final class FocusRequesterModifierKt {
    private FocusRequesterModifierKt() {
    }

    public static androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier p0, androidx.compose.ui.focus.FocusRequester p1) {
        return androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(p0, p1);
    }
}
