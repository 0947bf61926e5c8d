/*
 * Adapts a parking-arrival external-navigation choice into a no-argument Kotlin callback. The int
 * given at construction fixes which of two actions each invoke runs against the single view model
 * it holds. Variant 0 records "continue navigation" and starts ArrivalRouteLoader in the view
 * model's coroutine scope. Any other value records "dismiss", starts RoutingSyncCoroutine in that
 * scope, then posts a Back trigger to the view model's live data. Both branches return Unit.
 */
package app.ui.lambdas2;

import androidx.lifecycle.ViewModelKt;

import com.prinelio.core.ui.base.LegacyNavTrigger;
import com.prinelio.core.ui.nav.ParkingArrivalExternalNavViewModel;

import app.nav.ui.ArrivalRouteLoader;
import app.nav.ui.RoutingSyncCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import minified.kotlinx.coroutines.BuildersKt;

public final class ParkingArrivalExternalNavCallback implements Function0 {
    // 0 continues navigation; any other value dismisses and navigates back
    public final int variant;
    public final ParkingArrivalExternalNavViewModel viewModel;

    public ParkingArrivalExternalNavCallback(ParkingArrivalExternalNavViewModel model, int i) {
        this.variant = i;
        this.viewModel = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ParkingArrivalExternalNavViewModel model = this.viewModel;
                model.setAction("continue navigation");
                // The loader gets the same view model and runs in its viewModelScope, so it is
                // cancelled when that view model is cleared.
                BuildersKt.c(ViewModelKt.getViewModelScope(model), null, null, new ArrivalRouteLoader(model, null), 3);
                return Unit.INSTANCE;
            default:
                ParkingArrivalExternalNavViewModel dismissModel = this.viewModel;
                dismissModel.setAction("dismiss");
                BuildersKt.c(ViewModelKt.getViewModelScope(dismissModel), null, null, new RoutingSyncCoroutine(dismissModel, null), 3);
                dismissModel.getLiveData().setValue(new LegacyNavTrigger.Back());
                return Unit.INSTANCE;
        }
    }
}
