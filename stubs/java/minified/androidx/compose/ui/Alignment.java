// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.Alignment, handing on to androidx.compose.ui.Alignment.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui;

/**
 * The outer e, j, k and m repeat the Companion fields with the same letters.
 */
public final class Alignment {
    private Alignment() {
    }

    /** Alignment.Center */
    public static final androidx.compose.ui.Alignment e = androidx.compose.ui.Alignment.Companion.getCenter();

    /** Alignment.Top */
    public static final androidx.compose.ui.Alignment.Vertical j = androidx.compose.ui.Alignment.Companion.getTop();

    /** Alignment.CenterVertically */
    public static final androidx.compose.ui.Alignment.Vertical k = androidx.compose.ui.Alignment.Companion.getCenterVertically();

    /** Alignment.Start */
    public static final androidx.compose.ui.Alignment.Horizontal m = androidx.compose.ui.Alignment.Companion.getStart();

    public static final class Companion {
        private Companion() {
        }

        /** Alignment.TopStart */
        public static final androidx.compose.ui.Alignment a = androidx.compose.ui.Alignment.Companion.getTopStart();

        /** Alignment.TopCenter */
        public static final androidx.compose.ui.Alignment b = androidx.compose.ui.Alignment.Companion.getTopCenter();

        /** Alignment.CenterStart */
        public static final androidx.compose.ui.Alignment d = androidx.compose.ui.Alignment.Companion.getCenterStart();

        /** Alignment.Center */
        public static final androidx.compose.ui.Alignment e = androidx.compose.ui.Alignment.Companion.getCenter();

        /** Alignment.CenterEnd */
        public static final androidx.compose.ui.Alignment f = androidx.compose.ui.Alignment.Companion.getCenterEnd();

        /** Alignment.BottomCenter */
        public static final androidx.compose.ui.Alignment h = androidx.compose.ui.Alignment.Companion.getBottomCenter();

        /** Alignment.Top */
        public static final androidx.compose.ui.Alignment.Vertical j = androidx.compose.ui.Alignment.Companion.getTop();

        /** Alignment.CenterVertically */
        public static final androidx.compose.ui.Alignment.Vertical k = androidx.compose.ui.Alignment.Companion.getCenterVertically();

        /** Alignment.Start */
        public static final androidx.compose.ui.Alignment.Horizontal m = androidx.compose.ui.Alignment.Companion.getStart();

        /** Alignment.CenterHorizontally */
        public static final androidx.compose.ui.Alignment.Horizontal n = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();

        /** Alignment.End */
        public static final androidx.compose.ui.Alignment.Horizontal o = androidx.compose.ui.Alignment.Companion.getEnd();
    }
}
