// Bridge: the R8-shortened names the project's code calls on androidx.compose.material3.ContentColorKt, handing on to androidx.compose.material3.ContentColorKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.material3;

public final class ContentColorKt {
    private ContentColorKt() {
    }

    /** LocalContentColor */
    public static final androidx.compose.runtime.ProvidableCompositionLocal a = androidx.compose.material3.ContentColorKt.getLocalContentColor();
}
