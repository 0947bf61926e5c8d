/*
 * Composable body for the provider search landing screen. It remembers two NavHostGraphBuilder
 * callbacks bound to the current nav controller, each in its own replace group, and passes them
 * with the enabled flag to ProviderSearchLandingScreen. Both callbacks are rebuilt only when a
 * different controller instance arrives, so recompositions with the same controller give the
 * screen the same function objects.
 */
package app.providers.ui;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import app.navigation.NavHostGraphBuilder;

import com.prinelio.core.ui.providers.landing.ProviderSearchLandingPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProviderLandingPane implements Function2 {
    public final boolean enabled;
    public final NavHostController navController;

    public ProviderLandingPane(boolean enabled, NavHostController navHostController) {
        this.enabled = enabled;
        this.navController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed mask equal 2, no input changed; if the composer
        // also allows skipping, the whole body is skipped, and otherwise it runs in full.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1181071878);
            NavHostController navHostController = this.navController;
            // This is an identity comparison, so an equal but distinct controller still counts as
            // changed and forces a new callback.
            boolean changed = composer.changedInstance(navHostController);
            Object firstCallback = composer.rememberedValue();
            // Composer.Companion.getEmpty() marks an empty slot, meaning this is the first composition.
            if (changed || firstCallback == Composer.Companion.getEmpty()) {
                firstCallback = new NavHostGraphBuilder(navHostController, 2);
                composer.updateRememberedValue(firstCallback);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1181059977);
            boolean changed2 = composer.changedInstance(navHostController);
            Object secondCallback = composer.rememberedValue();
            if (changed2 || secondCallback == Composer.Companion.getEmpty()) {
                secondCallback = new NavHostGraphBuilder(navHostController, 3);
                composer.updateRememberedValue(secondCallback);
            }
            composer.endReplaceGroup();
            // Both remembered values are cast to Function1 here, so each NavHostGraphBuilder must
            // implement it; the first argument is passed as null.
            ProviderSearchLandingPaneKt.ProviderSearchLandingScreen(null, this.enabled, (Function1) firstCallback, (Function1) secondCallback, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
