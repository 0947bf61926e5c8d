// Bridge: the R8-shortened names the project's code calls on androidx.lifecycle.viewmodel.compose.ViewModelKt, handing on to androidx.lifecycle.viewmodel.compose.ViewModelKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.lifecycle.viewmodel.compose;

public final class ViewModelKt {
    private ViewModelKt() {
    }

    /** viewModel(modelClass, owner, factory = p2, extras = p3); key, $changed and $default dropped by R8 */
    public static androidx.lifecycle.ViewModel b(java.lang.Class p0, androidx.lifecycle.ViewModelStoreOwner p1, androidx.lifecycle.ViewModelProvider.Factory p2, androidx.lifecycle.viewmodel.CreationExtras p3, androidx.compose.runtime.Composer p4) {
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(p0, p1, (java.lang.String) null, p2, p3, p4, 0, 4);
    }
}
