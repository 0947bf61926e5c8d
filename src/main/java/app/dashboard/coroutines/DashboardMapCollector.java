package app.dashboard.coroutines;

import app.dashboard.DashboardCardMapper;

import com.prinelio.core.ui.dashboard.DashboardViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * FlowCollector that stores the received map on the view model (an empty map for null) and then
 * refreshes the dashboard cards.
 */
public final class DashboardMapCollector implements FlowCollector {
    public final DashboardViewModel viewModel;

    public DashboardMapCollector(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A null emission is stored as an empty map, so waitTimes is never null after this runs.
        Map ew = (Map) value;
        if (ew == null) {
            ew = MapsKt.emptyMap();
        }
        viewModel.setWaitTimesByPlaceId(ew);
        // The cards are rebuilt only after waitTimes is set, so the mapper reads the new map.
        DashboardViewModel.mapCardGroups(viewModel, (kotlin.jvm.functions.Function1) new DashboardCardMapper(viewModel, 1));
        return Unit.INSTANCE;
    }
}
