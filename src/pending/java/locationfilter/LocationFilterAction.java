/*
 * Holds the user actions of the location filter screen, selected by kind and all applied to one
 * LocationFilterViewModel. Kind 0 clears the selection and resets the radius, kind 1 validates and
 * applies the current state and navigates back, kind 2 selects the user's location, kind 3
 * switches to an empty postal code, and any other kind validates and applies the entered postal
 * code. Postal codes are accepted only when they are exactly five digits.
 */
package locationfilter;

import AppUpdateFlows.MutableStateFlow2;

import com.prinelio.core.data.repository.NavTriggerRepository;
import com.prinelio.core.model.local.nav.NavTrigger;
import com.prinelio.core.model.local.search.LocationFilter;
import com.prinelio.core.ui.search.filter.location.LocationFilterViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class LocationFilterAction implements Function0 {
    /**
     * Values 0 to 3 pick their own case; every other value, including negatives, falls through to
     * the postal code submit.
     */
    public final int kind;
    public final LocationFilterViewModel viewModel;

    public LocationFilterAction(LocationFilterViewModel locationFilterViewModel, int kind) {
        this.kind = kind;
        this.viewModel = locationFilterViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // clear the location selection
                LocationFilterViewModel viewModel = this.viewModel;
                viewModel.locationState.setValue(null);
                viewModel.applyLocationFilter(null, true);
                viewModel.applyMiles(25, false);
                return Unit.INSTANCE;
            }
            case 1: {
                // apply the chosen location and navigate back
                LocationFilterViewModel viewModel = this.viewModel;
                LocationFilterViewModel.LocationFilterState value = (LocationFilterViewModel.LocationFilterState) viewModel.locationState.getValue();
                boolean isPostalCode = value instanceof LocationFilterViewModel.LocationFilterState.NearPostalCode;
                if (isPostalCode) {
                    String postalCode = ((LocationFilterViewModel.LocationFilterState.NearPostalCode) value).postalCode;
                    // A postal code that is not exactly five digits shows the error and returns
                    // before applying anything or navigating back: "1234" and "12a45" are
                    // rejected, "02139" passes.
                    if (!new Regex("^[0-9]{5}$").matches(postalCode)) {
                        viewModel.setPostalErrorVisible(true);
                        return Unit.INSTANCE;
                    }
                }
                // The state maps to a filter: NearUser to LocationFilter.NearUser, a valid
                // NearPostalCode to a new filter with its code, and any other state, including
                // null, to a null filter; back navigation follows in every case that reaches here.
                viewModel.applyLocationFilter(value instanceof LocationFilterViewModel.LocationFilterState.NearUser
                        ? LocationFilter.NearUser.INSTANCE
                        : isPostalCode
                        ? new LocationFilter.NearPostalCode(((LocationFilterViewModel.LocationFilterState.NearPostalCode) value).postalCode)
                        : null, true);
                ((NavTriggerRepository) viewModel.navTriggerRepository.get()).trigger(NavTrigger.Back.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                // select the user's own location
                LocationFilterViewModel viewModel = this.viewModel;
                LocationFilterViewModel.LocationFilterState.NearUser nearUser = LocationFilterViewModel.LocationFilterState.NearUser.INSTANCE;
                MutableStateFlow2 locationState = viewModel.locationState;
                locationState.updateState(null, nearUser);
                viewModel.applyLocationFilter(LocationFilter.NearUser.INSTANCE, true);
                return Unit.INSTANCE;
            }
            case 3: {
                // start entering a postal code
                LocationFilterViewModel viewModel = this.viewModel;
                // Starts with an empty code, which the five-digit check rejects, so submitting
                // before typing shows the postal error.
                LocationFilterViewModel.LocationFilterState.NearPostalCode code = new LocationFilterViewModel.LocationFilterState.NearPostalCode("", false);
                MutableStateFlow2 locationState = viewModel.locationState;
                locationState.updateState(null, code);
                // Clears the applied filter with false as the second argument, where the other
                // cases pass true.
                viewModel.applyLocationFilter(null, false);
                return Unit.INSTANCE;
            }
            default: {
                // apply the entered postal code
                LocationFilterViewModel viewModel = this.viewModel;
                Object value = viewModel.locationState.getValue();
                LocationFilterViewModel.LocationFilterState.NearPostalCode code;
                if (value instanceof LocationFilterViewModel.LocationFilterState.NearPostalCode) {
                    code = (LocationFilterViewModel.LocationFilterState.NearPostalCode) value;
                } else {
                    code = null;
                }
                // Does nothing when the current state is not a NearPostalCode, for example after
                // case 0 set it to null.
                if (code != null) {
                    Regex regex = new Regex("^[0-9]{5}$");
                    String postalCode = code.postalCode;
                    if (!regex.matches(postalCode)) {
                        viewModel.setPostalErrorVisible(true);
                    } else {
                        // Only a valid code reaches here; the filter is applied first and
                        // postalCodeSubmitted is set to true afterwards.
                        viewModel.applyLocationFilter(new LocationFilter.NearPostalCode(postalCode), true);
                        MutableStateFlow2 submitted;
                        Object current;
                        // The compareAndSet loop rereads the flow on each pass and repeats until
                        // true is stored.
                        do {
                            submitted = viewModel.postalCodeSubmitted;
                            current = submitted.getValue();
                        } while (!submitted.compareAndSet(current, Boolean.TRUE));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
