// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.layout.ContentScale, handing on to androidx.compose.ui.layout.ContentScale.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.layout;

public final class ContentScale {
    private ContentScale() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** ContentScale.Crop */
        public static final androidx.compose.ui.layout.ContentScale a = androidx.compose.ui.layout.ContentScale.Companion.getCrop();

        /** ContentScale.Fit */
        public static final androidx.compose.ui.layout.ContentScale b = androidx.compose.ui.layout.ContentScale.Companion.getFit();

        /** ContentScale.FillWidth */
        public static final androidx.compose.ui.layout.ContentScale d = androidx.compose.ui.layout.ContentScale.Companion.getFillWidth();

        /** ContentScale.Inside */
        public static final androidx.compose.ui.layout.ContentScale e = androidx.compose.ui.layout.ContentScale.Companion.getInside();
    }
}
