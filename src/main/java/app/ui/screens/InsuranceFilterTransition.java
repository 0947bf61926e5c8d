/*
 * Renders the insurance filter content as the body of a sliding-transition navigation destination.
 * It first passes the scope, back-stack entry and changed value to TransitionChecks.
 */
package app.ui.screens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.care.host.TransitionChecks;

import com.prinelio.core.ui.search.filter.insurance.InsuranceFilterContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class InsuranceFilterTransition implements Function4 {
    /**
     * With no fields, a single shared instance is enough.
     */
    public static final InsuranceFilterTransition INSTANCE = new InsuranceFilterTransition();

    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // This is the only use of the scope and entry. A mistyped argument throws
        // ClassCastException here, before InsuranceFilterContent is called.
        TransitionChecks.checkComposableArgs((Number) changedArg, (AnimatedContentScope) scopeArg, "$this$slidingTransitionComposable", (NavBackStackEntry) entryArg);
        InsuranceFilterContentKt.InsuranceFilterContent(null, false, composer, 48, 1);
        return Unit.INSTANCE;
    }
}
