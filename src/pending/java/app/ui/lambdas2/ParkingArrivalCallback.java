/*
 * Wraps a parking-arrival choice as a no-argument Kotlin callback, with the int from construction
 * choosing the action taken on the held view model. Variant 0 only starts PromptBackAction in the
 * view model's coroutine scope. Any other value sets the action field to "keep" and posts a Back
 * trigger to the view model's live data. Both branches return Unit.
 */
package app.ui.lambdas2;

import androidx.lifecycle.ViewModelKt;

import com.prinelio.core.ui.base.LegacyNavTrigger;
import com.prinelio.core.ui.nav.ParkingArrivalViewModel;

import app.nav.ui.PromptBackAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import minified.kotlinx.coroutines.BuildersKt;

public final class ParkingArrivalCallback implements Function0 {
    // 0 launches the prompt coroutine; any other value records "keep" and navigates back
    public final int variant;
    public final ParkingArrivalViewModel viewModel;

    public ParkingArrivalCallback(ParkingArrivalViewModel model, int i) {
        this.variant = i;
        this.viewModel = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ParkingArrivalViewModel model = this.viewModel;
                BuildersKt.c(ViewModelKt.getViewModelScope(model), null, null, new PromptBackAction(model, null), 3);
                return Unit.INSTANCE;
            default:
                ParkingArrivalViewModel keepModel = this.viewModel;
                // The action is set before Back is posted, so it is already recorded when
                // observers of the live data react.
                keepModel.action = "keep";
                keepModel.liveData.setValue(new LegacyNavTrigger.Back());
                return Unit.INSTANCE;
        }
    }
}
