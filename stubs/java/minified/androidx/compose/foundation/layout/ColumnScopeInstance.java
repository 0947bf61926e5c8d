// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.layout.ColumnScopeInstance, handing on to androidx.compose.foundation.layout.ColumnScopeInstance.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation.layout;

public final class ColumnScopeInstance {
    private ColumnScopeInstance() {
    }

    /** ColumnScopeInstance.INSTANCE */
    public static final androidx.compose.foundation.layout.ColumnScope a = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
}
