/*
 * Refreshes the dashboard view model each time the flow emits an Instant, whatever its value.
 */
package app.dashboard.coroutines;

import com.prinelio.core.ui.dashboard.DashboardViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.datetime.Instant;

/**
 * FlowCollector that refreshes the dashboard whenever a new Instant is emitted.
 */
public final class InstantCollector implements FlowCollector {
    public final DashboardViewModel viewModel;

    public InstantCollector(DashboardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The instant is cast but never read; a non-Instant value throws ClassCastException before
        // refresh(false) runs.
        Instant ignored = (Instant) value;
        viewModel.refresh(false);
        return Unit.INSTANCE;
    }
}
