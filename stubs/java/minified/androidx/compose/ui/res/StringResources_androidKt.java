// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.res.StringResources_androidKt, handing on to androidx.compose.ui.res.StringResources_androidKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.res;

public final class StringResources_androidKt {
    private StringResources_androidKt() {
    }

    public static java.lang.String a(int p0, androidx.compose.runtime.Composer p1) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(p0, p1, 0);
    }

    public static java.lang.String b(int p0, java.lang.Object[] p1, androidx.compose.runtime.Composer p2) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(p0, p1, p2, 0);
    }

    /** stringResource(id) as the explicit-Composer code writes it, without $changed */
    public static java.lang.String stringResource(int p0, androidx.compose.runtime.Composer p1) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(p0, p1, 0);
    }
}
