/*
 * Stateless composable lambda, shared through a single INSTANCE, that renders a summary button
 * labelled "Filter" with a click callback remembered in its own slot.
 */
package ui.providers.search;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.providers.landing.ProviderSearchLandingPaneKt;

import app.navigation.HttpClientProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterButtonContent implements Function2 {
    public static final FilterButtonContent INSTANCE = new FilterButtonContent();

    public FilterButtonContent() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        composer.startReplaceGroup(856888392);
        Object remembered = composer.rememberedValue();
        // No key is compared, so the callback is created only on first composition and reused
        // afterwards.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new HttpClientProvider(12);
            composer.updateRememberedValue(remembered);
        }
        Function0 function0 = (Function0) remembered;
        composer.endReplaceGroup();
        // Default mask 5 is binary 101, so the first and third arguments, both null, take their
        // defaults.
        ProviderSearchLandingPaneKt.SummaryButton(null, "Filter", null, function0, composer, 3120, 5);
    }
}
