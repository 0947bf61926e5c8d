/*
 * Renders the gender filter content as the body of a sliding-transition navigation destination.
 * Before rendering, it hands its scope, back-stack entry and changed value to TransitionChecks.
 */
package app.ui.screens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.care.host.TransitionChecks;

import com.prinelio.core.ui.search.filter.gender.GenderFilterContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class GenderFilterTransition implements Function4 {
    /**
     * The class is stateless, so one shared instance is reused by every destination that refers to
     * it.
     */
    public static final GenderFilterTransition INSTANCE = new GenderFilterTransition();

    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The scope and entry are used only here. An argument of the wrong type fails its cast
        // with ClassCastException before anything is rendered.
        TransitionChecks.checkComposableArgs((Number) changedArg, (AnimatedContentScope) scopeArg, "$this$slidingTransitionComposable", (NavBackStackEntry) entryArg);
        GenderFilterContentKt.GenderFilterContent(null, false, composer, 48, 1);
        return Unit.INSTANCE;
    }
}
