// Bridge: the R8-shortened names the project's code calls on androidx.compose.runtime.internal.ComposableLambdaKt, handing on to androidx.compose.runtime.internal.ComposableLambdaKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.runtime.internal;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static androidx.compose.runtime.internal.ComposableLambdaImpl b(int p0, java.lang.Object p1, androidx.compose.runtime.Composer p2) {
        // tracked is always true, and $changed is always 0.
        return (androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(p0, true, p1, p2, 0);
    }

    /** rememberComposableLambda(key, tracked = true, block); R8 dropped tracked and $changed */
    public static androidx.compose.runtime.internal.ComposableLambda rememberComposableLambda(int p0, java.lang.Object p1, androidx.compose.runtime.Composer p2) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(p0, true, p1, p2, 0);
    }
}
