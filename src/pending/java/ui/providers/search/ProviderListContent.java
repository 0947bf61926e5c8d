/*
 * Composable lambda that renders the saved-providers section from two sample physicians and two
 * callbacks. Both callbacks share one replace group: the selection handler comes from the group's
 * first remembered slot and the view-all handler from the keyed lookup in ComposableLambdaCache,
 * each created only when its slot is empty. The sample list is rebuilt on every pass that is not
 * skipped.
 */
package ui.providers.search;

import androidx.compose.runtime.Composer;

import com.prinelio.core.model.db.physician.PhysicianWithAppointmentAction;
import com.prinelio.core.ui.providers.ProviderComposablesKt;
import com.prinelio.core.ui.providers.landing.ProviderSearchLandingPaneKt;

import app.catalog.callbacks.CallbackDispatcher;
import app.navigation.HttpClientProvider;
import remember.ComposableLambdaCache;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProviderListContent implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Indices 0 and 1 with the same second argument 2 give a two-item list in that order.
            List listListOf = CollectionsKt.listOf(new PhysicianWithAppointmentAction[]{ProviderComposablesKt.sampleAppointmentPhysician(0, 2), ProviderComposablesKt.sampleAppointmentPhysician(1, 2)});
            composer.startReplaceGroup(-422964598);
            Object rememberedSelection = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedSelection == empty) {
                rememberedSelection = new CallbackDispatcher(29);
                composer.updateRememberedValue(rememberedSelection);
            }
            Function1 onSavedProviderSelected = (Function1) rememberedSelection;
            Object rememberedViewAll = ComposableLambdaCache.nextRememberedValue(-422963638, composer);
            if (rememberedViewAll == empty) {
                rememberedViewAll = new HttpClientProvider(13);
                composer.updateRememberedValue(rememberedViewAll);
            }
            Function0 onViewAll = (Function0) rememberedViewAll;
            // Must pair with the startReplaceGroup above to keep the group structure balanced.
            composer.endReplaceGroup();
            // Default mask 1 leaves only the first argument, passed as null, to its default.
            ProviderSearchLandingPaneKt.SavedProvidersSection(null, listListOf, onSavedProviderSelected, onViewAll, composer, 3456, 1);
        }
    }
}
