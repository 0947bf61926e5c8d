/*
 * Wraps a composable lambda that takes a snackbar host state so that it fits a two-argument
 * content slot. It reads that state from the captured scaffold state each time it runs.
 */
package app.ui.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import com.prinelio.core.ui.widget.scroll.AnchorSheetScaffoldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetBodyContent implements Function2 {
    public final AnchorSheetScaffoldState scaffoldState;
    public final ComposableLambda content;

    public SheetBodyContent(
        ComposableLambda content,
        AnchorSheetScaffoldState scaffoldState) {
        this.scaffoldState = scaffoldState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();

        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // snackbarHostState is read on every non-skipped call, so the lambda sees whatever the
            // field holds at that moment rather than a value fixed at construction.
            this.content.invoke(this.scaffoldState.snackbarHostState, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
