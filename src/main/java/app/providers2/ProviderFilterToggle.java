package app.providers2;

import com.prinelio.core.model.local.search.ProviderFilterState;
import com.prinelio.core.ui.providers.filter.ProviderFiltersViewModel;
import com.prinelio.core.util.AnalyticsManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Toggle callbacks for provider filter booleans (virtual care, new patients) on
 * {@link ProviderFiltersViewModel}. Each instance logs the selection and sets the matching
 * field in the filter state stored in the view model's state flow.
 */
public final class ProviderFilterToggle implements Function1 {
    public final int variant;
    public final ProviderFiltersViewModel viewModel;

    public ProviderFilterToggle(
            ProviderFiltersViewModel providerFiltersViewModel,
            int i
    ) {
        this.variant = i;
        this.viewModel = providerFiltersViewModel;
    }

    @Override
    public final Object invoke(Object arg1) {
        ProviderFiltersViewModel providerFiltersViewModel = viewModel;
        int i = variant;
        Boolean bool = (Boolean) arg1;
        // Variant 0 toggles virtual care and any other value toggles new patients. Each branch
        // sets its own flag from the argument; the copy's mask keeps the other flag.
        switch (i) {
            case 0:
                boolean virtualCare = bool.booleanValue();
                providerFiltersViewModel.getClass();
                AnalyticsManager.Companion companion = AnalyticsManager.Companion;
                // The last argument is the negation of the new value, so it is the state before
                // this toggle.
                companion.trackFilterOptionSelected("virtual care", bool, !virtualCare);
                MutableStateFlow mutableStateFlow = (MutableStateFlow) providerFiltersViewModel.getPhysiciansRepository().getFilterStateFlow();
                Object value;
                // Retries compareAndSet until no concurrent update slipped in between the read and
                // the write, so changes made by other writers to the other filter fields are kept.
                do {
                    value = mutableStateFlow.getValue();
                } while (
                        !mutableStateFlow.compareAndSet(value, copyDefault((ProviderFilterState) value, null, null, null, null, virtualCare,
                                false, null, null, 15359))
                );
                return Unit.INSTANCE;
            default:
                boolean newPatients = bool.booleanValue();
                providerFiltersViewModel.getClass();
                AnalyticsManager.Companion companion2 = AnalyticsManager.Companion;
                companion2.trackFilterOptionSelected("new patients", bool, !newPatients);
                MutableStateFlow mutableStateFlow2 = (MutableStateFlow) providerFiltersViewModel.getPhysiciansRepository().getFilterStateFlow();
                Object value2;
                do {
                    value2 = mutableStateFlow2.getValue();
                } while (
                        !mutableStateFlow2.compareAndSet(value2, copyDefault((ProviderFilterState) value2, null, null, null, null, false,
                                newPatients, null, null, 14335))
                );
                return Unit.INSTANCE;
        }
    }

    /**
     * The state's copy$default as the calls left it (Java can't name the synthetic member): the
     * mask's clear bits take the given values, bit 10 virtual care and bit 11 new patients; the
     * other arguments are unused slots.
     */
    private static ProviderFilterState copyDefault(ProviderFilterState s, Object a, Object b, Object c, Object d,
            boolean virtualCare, boolean newPatients, Object e, Object f, int mask) {
        return s.copy(s.getSpecialtyFilterAvailable(), s.getLanguageFilterAvailable(), s.getInsuranceFilterAvailable(),
                s.getGenderFilterAvailable(), s.getVirtualCareFilterAvailable(), s.getNewPatientsFilterAvailable(),
                s.getSpecialty(), s.getLanguage(), s.getInsurance(), s.getGender(),
                (mask & 1024) == 0 ? virtualCare : s.getVirtualCare(),
                (mask & 2048) == 0 ? newPatients : s.getAcceptingNewPatients(), s.getLocation(), s.getDistanceMiles());
    }
}
