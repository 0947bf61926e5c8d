// Bridge: the R8-shortened names the project's code calls on androidx.lifecycle.ViewModelKt, handing on to androidx.lifecycle.ViewModelKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.lifecycle;

public final class ViewModelKt {
    private ViewModelKt() {
    }

    public static kotlinx.coroutines.CoroutineScope a(androidx.lifecycle.ViewModel p0) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(p0);
    }
}
