package app.care.host;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import com.prinelio.core.ui.care.reason.ReasonForVisitPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Navigation destination content that shows the reason-for-visit pane.
 */
public final class ReasonForVisitComposable implements Function4 {
    /**
     * Passed unchanged to the pane as its selection callback; this class never calls it itself.
     */
    public final Function1 onSelected;

    public ReasonForVisitComposable(Function1 function1) {
        this.onSelected = function1;
    }

    @Override
    public final Object invoke(Object scopeObject, Object entryObject, Object composerObject, Object changed) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeObject;
        NavBackStackEntry entry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        // Runs before the pane is composed so a mismatched scope or back stack entry fails here
        // rather than inside the pane.
        TransitionChecks.checkComposableArgs((Number) changed, scope, "$this$composable", entry);
        // The first argument is passed as null with default bit 1 set, so the route builds its own
        // view model; 0 is the changed mask.
        ReasonForVisitPaneKt.ReasonForVisitRoute(null, this.onSelected, composer, 0, 1);
        return Unit.INSTANCE;
    }
}
