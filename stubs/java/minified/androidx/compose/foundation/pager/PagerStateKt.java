// Bridge: rememberPagerState as the project's explicit-composer code calls it, handing on to androidx.compose.foundation.pager.PagerStateKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation.pager;

public final class PagerStateKt {
    private PagerStateKt() {
    }

    /** rememberPagerState(initialPage, pageCount); R8 dropped initialPageOffsetFraction (defaulted) */
    public static androidx.compose.foundation.pager.PagerState rememberPagerState(int p0, kotlin.jvm.functions.Function0 p1, androidx.compose.runtime.Composer p2, int p3, int p4) {
        // Mask bit 2 makes the library apply its own offset-fraction default, ignoring the 0f.
        return androidx.compose.foundation.pager.PagerStateKt.rememberPagerState(p0, 0f, p1, p2, p3, p4 | 2);
    }
}
