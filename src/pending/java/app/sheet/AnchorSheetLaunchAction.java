/*
 * Zero-argument callback that starts a sheet action in the stored coroutine scope. Action 0 hands
 * an ExpandSheetAction to BuildersKt.c, and any other action value hands over a SheetSnapLambda.
 * Both are built on the same AnchorSheetState.
 */
package app.sheet;

import app.map.ui.ExpandSheetAction;
import app.placesearch2.SheetSnapLambda;

import com.prinelio.core.ui.widget.scroll.AnchorSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import minified.kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.internal.ContextScope;

public final class AnchorSheetLaunchAction implements Function0 {
    /**
     * Chooses the branch in invoke; only 0 is special-cased, so values such as 1 and 7 behave the
     * same.
     */
    public final int action;
    public final ContextScope scope;
    public final AnchorSheetState sheetState;

    public AnchorSheetLaunchAction(ContextScope contextScope, AnchorSheetState anchorSheetState, int action) {
        this.action = action;
        this.scope = contextScope;
        this.sheetState = anchorSheetState;
    }


    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                AnchorSheetState anchorSheetState = this.sheetState;
                ContextScope contextScope = this.scope;
                ExpandSheetAction expandSheetAction = new ExpandSheetAction(anchorSheetState, null);
                // The block is handed to BuildersKt.c together with the scope, and invoke returns
                // Unit right after the hand-off.
                BuildersKt.c(contextScope, null, null, expandSheetAction, 3);
                return Unit.INSTANCE;

            default:
                AnchorSheetState anchorSheetState2 = this.sheetState;
                ContextScope contextScope2 = this.scope;
                SheetSnapLambda sheetSnapLambda = new SheetSnapLambda(anchorSheetState2, null);
                BuildersKt.c(contextScope2, null, null, sheetSnapLambda, 3);
                return Unit.INSTANCE;
        }
    }
}
