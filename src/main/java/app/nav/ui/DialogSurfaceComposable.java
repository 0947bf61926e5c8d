/*
 * Supplies dialog content by wrapping DialogSurface around a body built from a title and two
 * callbacks captured at construction. The fields are read again on each composition that is not
 * skipped.
 */
package app.nav.ui;

import androidx.compose.runtime.Composer;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;

import com.prinelio.core.ui.widget.dialog.DialogSurfaceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogSurfaceComposable implements Function2 {
    public final String title;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    public DialogSurfaceComposable(String title, Function0 onPrimary, Function0 onSecondary) {
        this.title = title;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Recomposition is skipped only when the low two changed bits equal 2, as for changed 2 or
        // 6, and the composer is skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function0 onSecondary = this.onSecondary;
            String title = this.title;
            Function0 onPrimary = this.onPrimary;
            // The leading arguments are left null or 0L. The content argument is
            // ComposableLambdaKt.b applied to key 1436220696 and to FindingYouDialogContent's
            // result for the captured title and callbacks.
            DialogSurfaceKt.DialogSurface(null, null, 0L, 0L, null, (Function2) ComposableLambdaKt.b(1436220696, FindingYouDialogContentKt.FindingYouDialogContent(title, onPrimary, onSecondary), composer), composer, 196608, 31);
        }
        return Unit.INSTANCE;
    }
}
