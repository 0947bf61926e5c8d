/*
 * Renders the language filter screen as the body of a sliding-transition navigation destination.
 * It first passes the scope, back-stack entry and changed value to TransitionChecks.
 */
package app.ui.screens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.care.host.TransitionChecks;

import com.prinelio.core.ui.search.filter.language.LanguageFilterFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class LanguageFilterTransition implements Function4 {
    /**
     * The class carries no state, so every caller shares this one instance.
     */
    public static final LanguageFilterTransition INSTANCE = new LanguageFilterTransition();

    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The scope and entry are consulted only here. If either has the wrong type, the cast
        // throws ClassCastException before LanguageFilterScreen runs.
        TransitionChecks.checkComposableArgs((Number) changedArg, (AnimatedContentScope) scopeArg, "$this$slidingTransitionComposable", (NavBackStackEntry) entryArg);
        LanguageFilterFragmentKt.LanguageFilterScreen(null, false, composer, 48, 1);
        return Unit.INSTANCE;
    }
}
