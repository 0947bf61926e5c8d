/*
 * Handles several jobs of the nav bar fragment through one Function0, with the integer kind
 * choosing the job. The jobs are finding or creating the providers and places tab fragments,
 * reading the two lazy tab holders, selecting the first visible tab, and opening the places tab.
 * Tab fragments are looked up in the child fragment manager by the tags "providers" and "places",
 * so an existing instance is reused instead of a second one being made. Tab selection is written
 * to the view model's selected-tab URL flow.
 */
package app.navbar.fragment;

import app.compose.places.PlacesTabLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.fragment.app.Fragment;

import com.prinelio.core.ui.navbar.BaseNavTabFragment;
import com.prinelio.core.ui.navbar.NavBarFragment;
import com.prinelio.core.ui.navbar.NavBarSelectionKt;
import com.prinelio.core.ui.navbar.NavBarViewModel;
import com.prinelio.core.ui.places.PlacesTabFragment;
import com.prinelio.core.ui.providers.ProvidersTabFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class NavBarFragmentLambda implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ NavBarFragment fragment;

    public /* synthetic */ NavBarFragmentLambda(NavBarFragment navBarFragment, int i) {
        this.kind = i;
        this.fragment = navBarFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseNavTabFragment provider;
        NavBarFragment navBarFragment = this.fragment;
        switch (this.kind) {
            case 0:
                KProperty[] providerDelegates = new KProperty[0];
                // Kind 0 reuses the child fragment tagged "providers" when it is a
                // ProvidersTabFragment. Otherwise, including when no fragment has that tag, it
                // returns a fresh instance that this method does not attach.
                Fragment existingProviders = navBarFragment.getChildFragmentManager().findFragmentByTag("providers");
                provider = existingProviders instanceof ProvidersTabFragment ? (ProvidersTabFragment) existingProviders : null;
                if (provider == null) {
                    return new ProvidersTabFragment();
                }
                return provider;
            case 1:
                NavBarViewModel navBarViewModel = navBarFragment.getNavBarViewModel();
                // Kind 1 selects the first visible tab when it is not already selected. Example:
                // with tabs [A hidden, B visible and unselected, C visible], B's action URL is
                // written and true is returned. If B were already selected, or no tab were
                // visible, the flow is left unchanged and false is returned.
                Iterable tabs = (Iterable) NavBarSelectionKt.getNavBarItems(navBarViewModel).getValue();
                ArrayList visibleTabs = new ArrayList();
                for (Object obj : tabs) {
                    if (((NavBarViewModel.NavBarTab) obj).getVisible()) {
                        visibleTabs.add(obj);
                    }
                }
                NavBarViewModel.NavBarTab navBarTab = (NavBarViewModel.NavBarTab) CollectionsKt.firstOrNull(visibleTabs);
                boolean selectionChanged;
                if (navBarTab != null && !navBarTab.getSelected()) {
                    // Atomically replace the selected tab URL, retrying on concurrent updates
                    MutableStateFlow selectedTabUrl;
                    Object current;
                    do {
                        // The flow is fetched again on every retry, so each compareAndSet compares
                        // against the value just read from it.
                        selectedTabUrl = navBarViewModel.getSelectedTabUrl();
                        current = selectedTabUrl.getValue();
                    } while (!selectedTabUrl.compareAndSet(current, navBarTab.getAction().getUrl()));
                    selectionChanged = true;
                } else {
                    selectionChanged = false;
                }
                return Boolean.valueOf(selectionChanged);
            case 2:
                // Kinds 2 and 3 only read the lazy holders. The casts require the container to
                // hold a PlacesTabFragment and the selector to hold a ProvidersTabFragment.
                return (PlacesTabFragment) navBarFragment.getLazyTabContainer().getValue();
            case 3:
                return (ProvidersTabFragment) navBarFragment.getLazyTabSelector().getValue();
            case 4:
                NavBarFragment navBarFragment2 = this.fragment;
                PlacesTabFragment placesTab = (PlacesTabFragment) navBarFragment2.getLazyTabContainer().getValue();
                placesTab.getClass();
                // Kind 4 passes a PlacesTabLambda to the places tab through runWhenStarted, then
                // calls openPlacesTab, and returns Unit.
                placesTab.runWhenStarted(new PlacesTabLambda(placesTab, 4));
                Unit unit = Unit.INSTANCE;
                navBarFragment2.openPlacesTab();
                return unit;
            default:
                KProperty[] placesDelegates = new KProperty[0];
                // The default kind does what kind 0 does, but for the "places" tag and
                // PlacesTabFragment.
                Fragment existingPlaces = navBarFragment.getChildFragmentManager().findFragmentByTag("places");
                provider = existingPlaces instanceof PlacesTabFragment ? (PlacesTabFragment) existingPlaces : null;
                if (provider == null) {
                    return new PlacesTabFragment();
                }
                return provider;
        }
    }
}
