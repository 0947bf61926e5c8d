// Bridge: the R8-shortened names the project's code calls on androidx.compose.runtime.ComposablesKt, handing on to androidx.compose.runtime.ComposablesKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.runtime;

public final class ComposablesKt {
    private ComposablesKt() {
    }

    public static void a() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
}
