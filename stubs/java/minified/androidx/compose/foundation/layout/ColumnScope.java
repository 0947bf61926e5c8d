// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.layout.ColumnScope, handing on to androidx.compose.foundation.layout.ColumnScope.
// Each member keeps the caller's shape; dropped arguments are passed as their constants (R8 specialised the static
// weight$default for one receiver: the ColumnScopeInstance, Modifier.Companion, and the default fill).
package minified.androidx.compose.foundation.layout;

public final class ColumnScope {
    private ColumnScope() {
    }

    /** Modifier.weight(p0) in a ColumnScope (fill defaulted to true) */
    public static androidx.compose.ui.Modifier a(float p0) {
        return androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, p0, true);
    }
}
