// Bridge: the R8-shortened names the project's code calls on androidx.hilt.navigation.compose.HiltViewModelKt, handing on to androidx.hilt.navigation.compose.HiltViewModelKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.hilt.navigation.compose;

public final class HiltViewModelKt {
    private HiltViewModelKt() {
    }

    /** what remains of the inlined hiltViewModel(owner) */
    public static dagger.hilt.android.internal.lifecycle.HiltViewModelFactory a(androidx.lifecycle.ViewModelStoreOwner p0, androidx.compose.runtime.Composer p1) {
        return (dagger.hilt.android.internal.lifecycle.HiltViewModelFactory) androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(p0, p1, 0);
    }
}
