/*
 * Supplies place-related flows from a PlacesRepository: variant 0 gives a read-only StateFlow over
 * the default-floor state, and any other variant gives the placeDao's observePlaces() result.
 */
package app.providers;

import com.prinelio.core.data.repository.PlacesRepository;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PlacesStateProvider implements Function0 {
    public final PlacesRepository repository;
    public final int variant;

    public PlacesStateProvider(PlacesRepository repository, int variant) {
        this.variant = variant;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        if (this.variant != 0) {
            return this.repository.placeDao.observePlaces();
        }
        // getValue() supplies the backing flow, which is cast to MutableStateFlow and wrapped so
        // callers only read it.
        return FlowKt.asStateFlow((MutableStateFlow) this.repository.defaultFloorLazy.getValue());
    }
}
