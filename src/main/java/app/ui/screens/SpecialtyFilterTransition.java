/*
 * Renders the specialty filter screen as the body of a sliding-transition navigation destination.
 * It first passes the scope, back-stack entry and changed value to TransitionChecks.
 */
package app.ui.screens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.care.host.TransitionChecks;

import com.prinelio.core.ui.search.filter.specialty.SpecialtyFilterFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SpecialtyFilterTransition implements Function4 {
    /**
     * The class is stateless, so this single instance is reused wherever it is referenced.
     */
    public static final SpecialtyFilterTransition INSTANCE = new SpecialtyFilterTransition();

    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The scope and entry appear only in this call. A mistyped argument throws
        // ClassCastException before SpecialtyFilterScreen is reached.
        TransitionChecks.checkComposableArgs((Number) changedArg, (AnimatedContentScope) scopeArg, "$this$slidingTransitionComposable", (NavBackStackEntry) entryArg);
        SpecialtyFilterFragmentKt.SpecialtyFilterScreen(null, false, composer, 48, 1);
        return Unit.INSTANCE;
    }
}
