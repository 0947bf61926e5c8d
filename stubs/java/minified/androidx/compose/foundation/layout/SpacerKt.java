// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.layout.SpacerKt, handing on to androidx.compose.foundation.layout.SpacerKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation.layout;

public final class SpacerKt {
    private SpacerKt() {
    }

    /** Spacer(modifier = p1); R8 moved the composer first and dropped $changed */
    public static void a(androidx.compose.runtime.Composer p0, androidx.compose.ui.Modifier p1) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(p1, p0, 0);
    }

    /** Spacer(modifier), as called by its real name with the explicit composer */
    public static void Spacer(androidx.compose.ui.Modifier p0, androidx.compose.runtime.Composer p1, int p2) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(p0, p1, p2);
    }
}
