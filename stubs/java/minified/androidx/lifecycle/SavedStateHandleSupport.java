// Bridge: the R8-shortened names the project's code calls on androidx.lifecycle.SavedStateHandleSupport (a facade Kotlin
// can't name), handing on to androidx.lifecycle.SavedStateHandleSupport.
package minified.androidx.lifecycle;

public final class SavedStateHandleSupport {
    private SavedStateHandleSupport() {
    }

    /** owner.savedStateHandlesVM */
    public static androidx.lifecycle.SavedStateHandlesVM c(androidx.lifecycle.ViewModelStoreOwner p0) {
        return androidx.lifecycle.SavedStateHandleSupport.getSavedStateHandlesVM(p0);
    }
}
