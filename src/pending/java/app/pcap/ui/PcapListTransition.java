/*
 * Navigation content lambda, shared through INSTANCE, that receives the animated scope, back stack
 * entry, composer and flags. It hands the flags, scope, a receiver name and the entry to
 * TransitionChecks.checkComposableArgs, then shows PcapListPaneKt.PcapListScreen.
 */
package app.pcap.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.care.host.TransitionChecks;

import com.prinelio.core.ui.debug.pcap.PcapListPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class PcapListTransition implements Function4 {
    public static final PcapListTransition INSTANCE = new PcapListTransition();

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // There is no skip check in this lambda, so this call runs before the screen is composed
        // on every invocation.
        TransitionChecks.checkComposableArgs((Number) obj4, scope, "$this$slidingTransitionComposable", entry);
        PcapListPaneKt.PcapListScreen(null, composer, 0);
        return Unit.INSTANCE;
    }
}
