/*
 * Composable body for the provider search screen. It remembers a NavHostGraphBuilder and a
 * NavigationAction, both built from the nav controller and each kept in its own replace group, and
 * hands them with the enabled flag to ProviderSearchScreen. Each is recreated only when the
 * controller instance changes, so recompositions with the same controller reuse both objects.
 */
package app.providers.ui;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import com.prinelio.core.ui.providers.search.ProviderSearchPaneKt;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.navigation.NavHostGraphBuilder;
import app.navigation.NavigationAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@Instrumented
public final class ProviderSearchPane implements Function2 {
    public final boolean enabled;
    public final NavHostController navController;

    public ProviderSearchPane(boolean enabled, NavHostController navHostController) {
        this.enabled = enabled;
        this.navController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the mask's low two bits equal 2 and the composer permits
        // skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1181041193);
            NavHostController navHostController = this.navController;
            boolean changed = composer.changedInstance(navHostController);
            Object firstCallback = composer.rememberedValue();
            if (changed || firstCallback == Composer.Companion.getEmpty()) {
                firstCallback = new NavHostGraphBuilder(navHostController, 4);
                composer.updateRememberedValue(firstCallback);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1181030119);
            // The controller is compared again inside the second group because each group keeps
            // its own remembered slot.
            boolean changed2 = composer.changedInstance(navHostController);
            Object secondCallback = composer.rememberedValue();
            if (changed2 || secondCallback == Composer.Companion.getEmpty()) {
                secondCallback = new NavigationAction(navHostController, 6);
                composer.updateRememberedValue(secondCallback);
            }
            composer.endReplaceGroup();
            // The first callback goes in as a one-argument Function1 and the second as a
            // no-argument Function0, so the two remembered objects must have those shapes.
            ProviderSearchPaneKt.ProviderSearchScreen(null, this.enabled, (Function1) firstCallback, (Function0) secondCallback, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
