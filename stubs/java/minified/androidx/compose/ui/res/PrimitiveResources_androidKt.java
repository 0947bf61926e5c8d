// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.res.PrimitiveResources_androidKt, handing on to androidx.compose.ui.res.PrimitiveResources_androidKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.res;

public final class PrimitiveResources_androidKt {
    private PrimitiveResources_androidKt() {
    }

    public static float a(int p0, androidx.compose.runtime.Composer p1) {
        return androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(p0, p1, 0);
    }
}
