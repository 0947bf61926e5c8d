/*
 * Feeds each emitted location into StartNavViewModel.onLocationUpdate for the stored view model.
 */
package app.nav.ui;

import com.prinelio.core.ui.nav.StartNavViewModel;
import com.prinelio.ips.GZMLocation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class LocationCollector implements FlowCollector {
    public final StartNavViewModel viewModel;

    public LocationCollector(StartNavViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        GZMLocation location = (GZMLocation) value;
        Object result = StartNavViewModel.onLocationUpdate(viewModel, location, continuation);
        // The suspension marker is passed on so that the coroutine suspends and resumes later; any
        // other result is replaced by Unit.
        return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
    }
}
