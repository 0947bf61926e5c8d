// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.platform.CompositionLocalsKt, handing on to androidx.compose.ui.platform.CompositionLocalsKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.platform;

public final class CompositionLocalsKt {
    private CompositionLocalsKt() {
    }

    /** LocalAutofill */
    public static final androidx.compose.runtime.ProvidableCompositionLocal b = androidx.compose.ui.platform.CompositionLocalsKt.getLocalAutofill();

    /** LocalAutofillTree */
    public static final androidx.compose.runtime.ProvidableCompositionLocal c = androidx.compose.ui.platform.CompositionLocalsKt.getLocalAutofillTree();

    /** LocalDensity */
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal f = (androidx.compose.runtime.StaticProvidableCompositionLocal) androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
}
