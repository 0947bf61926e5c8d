/*
 * Runs one of several provider-search actions on a ProviderSearchViewModel, chosen by an integer
 * id fixed at construction. Id 0 resets the view model's map position and its changed flag. Id 1
 * logs a clear-recents event and hands a favorites-load coroutine to the view model scope. Id 2
 * does the same with a reload coroutine unless a results or loading page is showing. Ids 3 to 5,
 * and every other id, log a search option click and post a navigation action for a filter screen.
 */
package app.providersearch;

import AppUpdateFlows.LocationFlow;
import AppUpdateFlows.MutableStateFlow2;

import androidx.lifecycle.ViewModelKt;

import com.prinelio.core.data.repository.NavTriggerRepository;
import com.prinelio.core.model.local.nav.NavTrigger;
import com.prinelio.core.model.local.search.LocationFilter;
import com.prinelio.core.model.local.search.ProviderFilterState;
import com.prinelio.core.ui.providers.search.ProviderMapFragment;
import com.prinelio.core.ui.providers.search.ProviderSearchViewModel;
import com.prinelio.core.util.AnalyticsManager;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import minified.kotlinx.coroutines.BuildersKt;

import provider.search.coroutines.FavoritesLoadCoroutine;
import provider.search.coroutines.ReloadProvidersCoroutine;

public final class ProviderSearchActionLambda implements Function0 {
    /**
     * Only 0 to 5 have their own cases; any other value, negative or large, runs the
     * location-filter branch.
     */
    public final int actionId;
    public final ProviderSearchViewModel $viewModel;

    public ProviderSearchActionLambda(ProviderSearchViewModel providersearchviewmodel, int i) {
        this.actionId = i;
        this.$viewModel = providersearchviewmodel;
    }

    @Override
    public final Object invoke() {
        // Sent as the tracked value in the default branch when the filter state has no location
        // filter.
        String noValue = null;
        ProviderSearchViewModel viewModel = this.$viewModel;
        switch (this.actionId) {
            case 0:
                {
                    KProperty[] delegatedProperties = ProviderMapFragment.$$delegatedProperties;
                    // Clear the stored map position, then reset the flag.
                    MutableStateFlow2 positionFlow;
                    Object expectedPosition;
                    // Reads the current value and swaps in null only if the flow still holds that
                    // value. It retries when another writer changed the flow first, so the clear
                    // is not lost to a concurrent update.
                    do {
                        positionFlow = viewModel.mapPositionState;
                        Object value;
                        expectedPosition = value = positionFlow.getValue();
                        ProviderSearchViewModel.MapPositionState state = (ProviderSearchViewModel.MapPositionState) value;
                    } while (!positionFlow.compareAndSet(expectedPosition, null));
                    MutableStateFlow2 changedFlow;
                    Object expectedChanged;
                    // The same retry loop is used for the changed flag. The cast to Boolean throws
                    // ClassCastException if the flow holds anything else.
                    do {
                        changedFlow = viewModel.mapPositionChanged;
                        Object value;
                        expectedChanged = value = changedFlow.getValue();
                        ((Boolean) value).getClass();
                    } while (!changedFlow.compareAndSet(expectedChanged, Boolean.FALSE));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AnalyticsManager.Companion analytics = AnalyticsManager.Companion;
                    // The event carries two fixed properties, view set to search and type set to
                    // providers. It is sent before the favorites coroutine is handed to the view
                    // model's scope.
                    AnalyticsManager.Companion.trackEvent("ClearRecents",
                            MapsKt.mapOf(TuplesKt.to("view", "search"), TuplesKt.to("type", "providers")));
                    BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new FavoritesLoadCoroutine(viewModel, null), 3);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LocationFlow pageState = viewModel.pageStateFlow;
                    // The reload is skipped when the page already shows results or is loading, so
                    // repeated calls during a load do not stack reloads. Any other page state
                    // starts one. The flow is read separately for each check.
                    if (!(pageState.flow.getValue() instanceof ProviderSearchViewModel.PageState.Results)
                            && !(pageState.flow.getValue() instanceof ProviderSearchViewModel.PageState.Loading)) {
                        BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new ReloadProvidersCoroutine(viewModel, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    AnalyticsManager.Companion analytics = AnalyticsManager.Companion;
                    // Tracks the current specialty with the label filter, then posts a navigation
                    // action for the general provider filter screen to the trigger repository.
                    AnalyticsManager.Companion.trackSearchOptionButtonClick(((ProviderFilterState) viewModel.filterState.getValue()).specialty, "filter");
                    ((NavTriggerRepository) viewModel.navTriggerRepository.get())
                            .updateNavTrigger(new NavTrigger.Action("gozio://open/providerFilters", null, null, 6, null));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    AnalyticsManager.Companion analytics = AnalyticsManager.Companion;
                    // Differs from the filter branch only in the label and the target screen; both
                    // branches send the specialty value.
                    AnalyticsManager.Companion.trackSearchOptionButtonClick(((ProviderFilterState) viewModel.filterState.getValue()).specialty, "specialty");
                    ((NavTriggerRepository) viewModel.navTriggerRepository.get())
                            .updateNavTrigger(new NavTrigger.Action("gozio://open/providerSpecialtyFilter", null, null, 6, null));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    AnalyticsManager.Companion analytics = AnalyticsManager.Companion;
                    // Sends the insurance selection instead of the specialty.
                    AnalyticsManager.Companion.trackSearchOptionButtonClick(((ProviderFilterState) viewModel.filterState.getValue()).insurance, "insurance");
                    ((NavTriggerRepository) viewModel.navTriggerRepository.get())
                            .updateNavTrigger(new NavTrigger.Action("gozio://open/providerInsuranceFilter", null, null, 6, null));
                    return Unit.INSTANCE;
                }
            default:
                {
                    AnalyticsManager.Companion analytics = AnalyticsManager.Companion;
                    LocationFilter locationFilter = ((ProviderFilterState) viewModel.filterState.getValue()).locationFilter;
                    // A missing location filter sends null rather than skipping the event.
                    AnalyticsManager.Companion.trackSearchOptionButtonClick(locationFilter != null ? locationFilter.getName() : noValue, "location");
                    ((NavTriggerRepository) viewModel.navTriggerRepository.get())
                            .updateNavTrigger(new NavTrigger.Action("gozio://open/providerLocationFilter", null, null, 6, null));
                    return Unit.INSTANCE;
                }
        }
    }
}
