// Bridge: the R8-shortened names the project's code calls on androidx.compose.foundation.gestures.AnchoredDraggableKt, handing on to androidx.compose.foundation.gestures.AnchoredDraggableKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation.gestures;

public final class AnchoredDraggableKt {
    private AnchoredDraggableKt() {
    }

    public static java.lang.Object d(androidx.compose.foundation.gestures.AnchoredDraggableState p0, java.lang.Object p1, kotlin.coroutines.Continuation p2) {
        return androidx.compose.foundation.gestures.AnchoredDraggableKt.animateTo(p0, p1, p2);
    }
}
