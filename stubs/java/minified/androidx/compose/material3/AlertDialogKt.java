// Bridge: the R8-shortened names the project's code calls on androidx.compose.material3.AlertDialogKt, handing on to androidx.compose.material3.AlertDialogKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.material3;

public final class AlertDialogKt {
    private AlertDialogKt() {
    }

    /** BasicAlertDialog(onDismissRequest, modifier, properties, content) */
    @SuppressWarnings("unchecked")
    public static void d(kotlin.jvm.functions.Function0 p0, androidx.compose.ui.Modifier p1, androidx.compose.ui.window.DialogProperties p2, kotlin.jvm.functions.Function2 p3, androidx.compose.runtime.Composer p4, int p5, int p6) {
        androidx.compose.material3.AlertDialogKt.BasicAlertDialog(p0, p1, p2, p3, p4, p5, p6);
    }
}
