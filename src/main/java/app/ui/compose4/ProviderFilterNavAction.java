/*
 * Click handler for the provider search landing screen. It is a single Function0 whose kind, fixed
 * at construction, picks one of five actions on the shared view model. Kinds 1 to 3 read the
 * current filter state from the physicians repository, report the chosen option and its current
 * value to analytics, then push a navigation trigger for the matching filter screen. Kind 0 starts
 * a launch block on the view model scope, and any other kind navigates to the saved doctors
 * screen. Every branch returns Unit.
 */
package app.ui.compose4;

import androidx.lifecycle.ViewModelKt;

import com.prinelio.core.data.repository.NavTriggerRepository;
import com.prinelio.core.model.local.nav.NavTrigger;
import com.prinelio.core.model.local.search.LocationFilter;
import com.prinelio.core.model.local.search.ProviderFilterState;
import com.prinelio.core.ui.providers.landing.ProviderSearchLandingViewModel;
import com.prinelio.core.util.AnalyticsManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import minified.kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlow;

import ui.providers.search.ViewModelLaunchBlock;

public final class ProviderFilterNavAction implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 3 falls through to the saved-doctors
     * navigation.
     */
    public final int kind;
    public final ProviderSearchLandingViewModel viewModel;

    public ProviderFilterNavAction(ProviderSearchLandingViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        ProviderSearchLandingViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                // Passes the view model's scope and a new ViewModelLaunchBlock to BuildersKt.c;
                // this path does no navigation and sends no analytics.
                BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new ViewModelLaunchBlock(viewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                AnalyticsManager.Companion companion = AnalyticsManager.companion;
                // The specialty comes from the filter StateFlow's value at click time, so
                // analytics records the selection as it stood before the filter screen opens.
                AnalyticsManager.Companion.trackSearchOptionButtonClick(((ProviderFilterState) ((StateFlow) viewModel.getPhysiciansRepository().getFilterStateFlow()).getValue()).getSpecialty(), "specialty");
                ((NavTriggerRepository) viewModel.getNavTriggerRepository().get()).updateNavTrigger(new NavTrigger.Action("navapp://open/providerSpecialtyFilter", "", null));
                return Unit.INSTANCE;
            }
            case 2: {
                AnalyticsManager.Companion companion = AnalyticsManager.companion;
                LocationFilter locationFilter = ((ProviderFilterState) ((StateFlow) viewModel.getPhysiciansRepository().getFilterStateFlow()).getValue()).getLocation();
                // The location filter may be null in the state; then null is reported instead of
                // calling rawLabel.
                AnalyticsManager.Companion.trackSearchOptionButtonClick(locationFilter != null ? locationFilter.rawLabel() : null, "location");
                ((NavTriggerRepository) viewModel.getNavTriggerRepository().get()).updateNavTrigger(new NavTrigger.Action("navapp://open/providerLocationFilter", "", null));
                return Unit.INSTANCE;
            }
            case 3: {
                AnalyticsManager.Companion companion = AnalyticsManager.companion;
                AnalyticsManager.Companion.trackSearchOptionButtonClick(((ProviderFilterState) ((StateFlow) viewModel.getPhysiciansRepository().getFilterStateFlow()).getValue()).getInsurance(), "insurance");
                ((NavTriggerRepository) viewModel.getNavTriggerRepository().get()).updateNavTrigger(new NavTrigger.Action("navapp://open/providerInsuranceFilter", "", null));
                return Unit.INSTANCE;
            }
            default:
                ((NavTriggerRepository) viewModel.getNavTriggerRepository().get()).updateNavTrigger(new NavTrigger.Action("navapp://open/doctors/saved", "", null));
                return Unit.INSTANCE;
        }
    }
}
