// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.lazy.LazyListStateKt, handing on to androidx.compose.foundation.lazy.LazyListStateKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation.lazy;

public final class LazyListStateKt {
    private LazyListStateKt() {
    }

    /** rememberLazyListState() with both indexes defaulted; R8 dropped the indexes, $changed and the default mask */
    public static androidx.compose.foundation.lazy.LazyListState a(androidx.compose.runtime.Composer p0) {
        // Mask 3 makes both indexes default to 0.
        return androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, p0, 0, 3);
    }
}
