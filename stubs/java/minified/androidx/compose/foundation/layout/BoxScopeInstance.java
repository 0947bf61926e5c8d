// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.layout.BoxScopeInstance, handing on to androidx.compose.foundation.layout.BoxScopeInstance.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation.layout;

public final class BoxScopeInstance {
    private BoxScopeInstance() {
    }

    /** BoxScopeInstance.INSTANCE */
    public static final androidx.compose.foundation.layout.BoxScope a = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;

    /** Modifier.matchParentSize() on BoxScopeInstance; the Modifier.Companion receiver dropped by R8 */
    public static androidx.compose.ui.Modifier c() {
        // This always starts from an empty Modifier, unlike matchParentSize, which extends the
        // modifier it is called on.
        return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(androidx.compose.ui.Modifier.Companion);
    }
}
