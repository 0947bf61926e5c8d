// Bridge: the R8-shortened names the project's code calls on androidx.compose.material3.MinimumInteractiveModifier, handing on to androidx.compose.material3.MinimumInteractiveModifier.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.material3;

public final class MinimumInteractiveModifier {
    private MinimumInteractiveModifier() {
    }

    /** MinimumInteractiveModifier.INSTANCE */
    public static final androidx.compose.ui.Modifier a = androidx.compose.material3.MinimumInteractiveModifier.INSTANCE;
}
