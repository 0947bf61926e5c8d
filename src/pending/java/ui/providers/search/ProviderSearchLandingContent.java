/*
 * Composable lambda that renders the provider search content from a newly built filter state, one
 * sample physician and six callbacks. The callbacks live in two replace groups, the four filter
 * handlers in the first and the provider-selection and view-all handlers in the second; each slot
 * is filled only when empty, so the same callback objects survive recomposition. The filter state
 * and sample list are rebuilt on every pass that is not skipped.
 */
package ui.providers.search;

import androidx.compose.runtime.Composer;

import com.prinelio.core.model.local.search.ProviderFilterState;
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

public final class ProviderSearchLandingContent implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProviderFilterState providerFilterState = new ProviderFilterState(false, false, false, false, false, false, 16383);
            composer.startReplaceGroup(-650715193);
            Object rememberedSpecialty = composer.rememberedValue();
            // The empty sentinel is read once and compared against every slot in both groups.
            Object empty = Composer.Companion.getEmpty();
            if (rememberedSpecialty == empty) {
                rememberedSpecialty = new HttpClientProvider(8);
                composer.updateRememberedValue(rememberedSpecialty);
            }
            Function0 onSpecialtyClick = (Function0) rememberedSpecialty;
            // Each later slot in the group is fetched through
            // ComposableLambdaCache.nextRememberedValue with its own key rather than through
            // rememberedValue.
            Object rememberedLanguage = ComposableLambdaCache.nextRememberedValue(-650714105, composer);
            if (rememberedLanguage == empty) {
                rememberedLanguage = new HttpClientProvider(9);
                composer.updateRememberedValue(rememberedLanguage);
            }
            Function0 onLanguageClick = (Function0) rememberedLanguage;
            Object rememberedInsurance = ComposableLambdaCache.nextRememberedValue(-650712985, composer);
            if (rememberedInsurance == empty) {
                rememberedInsurance = new HttpClientProvider(10);
                composer.updateRememberedValue(rememberedInsurance);
            }
            Function0 onInsuranceClick = (Function0) rememberedInsurance;
            Object rememberedGender = ComposableLambdaCache.nextRememberedValue(-650711961, composer);
            if (rememberedGender == empty) {
                rememberedGender = new CallbackDispatcher(27);
                composer.updateRememberedValue(rememberedGender);
            }
            Function1 onGenderSelected = (Function1) rememberedGender;
            // Closes the first group before the sample list is built, so creating the list happens
            // outside both groups.
            composer.endReplaceGroup();
            // A single sample physician, built with index 0 and second argument 3.
            List listListOf = CollectionsKt.listOf(ProviderComposablesKt.sampleAppointmentPhysician(0, 3));
            // The second group again reads its first slot with rememberedValue and its next slot
            // through the keyed helper.
            composer.startReplaceGroup(-650708377);
            Object rememberedProvider = composer.rememberedValue();
            if (rememberedProvider == empty) {
                rememberedProvider = new CallbackDispatcher(28);
                composer.updateRememberedValue(rememberedProvider);
            }
            Function1 onProviderSelected = (Function1) rememberedProvider;
            Object rememberedViewAll = ComposableLambdaCache.nextRememberedValue(-650706969, composer);
            if (rememberedViewAll == empty) {
                rememberedViewAll = new HttpClientProvider(11);
                composer.updateRememberedValue(rememberedViewAll);
            }
            Function0 onViewAll = (Function0) rememberedViewAll;
            composer.endReplaceGroup();
            // The eight values go in this order: filter state, the specialty, language and
            // insurance handlers, the gender handler, the sample list, the provider handler and
            // the view-all handler, followed by the composer and flags.
            ProviderSearchLandingPaneKt.ProviderSearchContent(providerFilterState, onSpecialtyClick, onLanguageClick, onInsuranceClick, onGenderSelected, listListOf, onProviderSelected, onViewAll, composer, 14183856);
        }
    }
}
