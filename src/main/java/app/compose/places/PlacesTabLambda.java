/*
 * A `Function0` whose behaviour is chosen by `kind`, which is fixed at construction, and every
 * branch acts on the same `PlacesTabFragment`. Kind 0 returns the child fragment tagged
 * "placeSearch" when it is a `PlaceSearchFragment`, or else a new one. Kind 1 pops the child back
 * stack and reports whether it could. Kind 2 pairs the fragment from `getLazySearchTab()` with
 * that same tag. Kind 3 resets that fragment's view model and sheet. Any other kind marks the
 * fragment restored and schedules a `PlaceSearchAction` for the CREATED state.
 */
package app.compose.places;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelKt;

import app.places.PlaceSearchAction;
import app.placesearch2.ActionLinkSiteLambda;

import com.prinelio.core.ui.places.PlacesTabFragment;
import com.prinelio.core.ui.places.search.PlaceSearchFragment;
import com.prinelio.core.ui.places.search.PlaceSearchViewModel;
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import minified.kotlinx.coroutines.BuildersKt;

public final class PlacesTabLambda implements Function0 {
    /**
     * Values 0 to 3 select their own branch in `invoke`, and every other value falls through to
     * the default branch.
     */
    public final int kind;
    public final PlacesTabFragment fragment;

    public PlacesTabLambda(PlacesTabFragment placesTabFragment, int i) {
        this.kind = i;
        this.fragment = placesTabFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PlacesTabFragment placesTabFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The result is null when no fragment has this tag, and the instanceof check also
                // rejects a fragment of another type under the tag; both cases create a fresh
                // instance, which is returned without being added.
                Fragment existing = placesTabFragment.getChildFragmentManager().findFragmentByTag("placeSearch");
                PlaceSearchFragment placeSearchFragment = existing instanceof PlaceSearchFragment ? (PlaceSearchFragment) existing : null;
                if (placeSearchFragment == null) {
                    placeSearchFragment = new PlaceSearchFragment();
                }
                return placeSearchFragment;
            case 1:
                // The result is true only when there is an entry to pop, and false on an empty
                // back stack; `popBackStack` only enqueues the pop, so the entry is still present
                // when this returns.
                if (placesTabFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
                    placesTabFragment.getChildFragmentManager().popBackStack();
                    return true;
                }
                return false;
            case 2:
                // The tag is the same one that kind 0 looks up, so a caller that adds this
                // fragment under it can find it there later.
                return new Pair((PlaceSearchFragment) placesTabFragment.getLazySearchTab().getValue(), "placeSearch");
            case 3: {
                PlaceSearchFragment searchFragment = (PlaceSearchFragment) placesTabFragment.getLazySearchTab().getValue();
                // The reset runs only when the search fragment is added; otherwise
                // nothing changes and Unit is returned.
                if (searchFragment.isAdded()) {
                    PlaceSearchViewModel viewModel = (PlaceSearchViewModel) searchFragment.getPlaceSearchViewModel();
                    // The query is cleared first, then the pending flag and the stored job are
                    // dropped, so no earlier search is still marked as in flight.
                    viewModel.clearSearch(true);
                    viewModel.setSearchPending(false);
                    viewModel.setSearchJob(null);
                    BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new ActionLinkSiteLambda(viewModel, null), 3);
                    // Move the sheet back to its partially expanded position
                    MutableStateFlow sheetValue;
                    Object current;
                    // The flow is read again on each pass and set only if no other writer changed
                    // it in between; the target never depends on `current`, so the first
                    // successful set ends the loop.
                    do {
                        sheetValue = viewModel.getMutableSheetValue();
                        current = sheetValue.getValue();
                    } while (!sheetValue.compareAndSet(current, AnchorSheetValue.PartiallyExpanded));
                }
                return Unit.INSTANCE;
            }
            default: {
                PlaceSearchFragment searchFragment = (PlaceSearchFragment) placesTabFragment.getLazySearchTab().getValue();
                // The restored flag is set before the action is scheduled, so it is already true
                // whenever that action runs.
                searchFragment.setWasRestored(true);
                searchFragment.runWhenAtState(Lifecycle.State.CREATED, new PlaceSearchAction(searchFragment, 0));
                return Unit.INSTANCE;
            }
        }
    }
}
