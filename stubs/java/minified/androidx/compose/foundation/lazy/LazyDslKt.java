// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.lazy.LazyDslKt, handing on to androidx.compose.foundation.lazy.LazyDslKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation.lazy;

public final class LazyDslKt {
    private LazyDslKt() {
    }

    /** LazyColumn; reverseLayout dropped by R8 */
    public static void a(androidx.compose.ui.Modifier p0, androidx.compose.foundation.lazy.LazyListState p1, androidx.compose.foundation.layout.PaddingValues p2, androidx.compose.foundation.layout.Arrangement.Vertical p3, androidx.compose.ui.Alignment.Horizontal p4, androidx.compose.foundation.gestures.FlingBehavior p5, boolean p6, kotlin.jvm.functions.Function1 p7, androidx.compose.runtime.Composer p8, int p9, int p10) {
        // OR-ing in 8 makes reverseLayout take its library default, false.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(p0, p1, p2, false, p3, p4, p5, p6, p7, p8, p9, p10 | 8);
    }
}
