/*
 * A no-argument callback whose action code picks one of four effects on a debug settings view
 * model. It either replaces the tracking data with a fresh TrackingData, launches one of two
 * coroutines in the view model's scope, or hides a dialog. Every branch returns Unit, so the
 * caller gets no result back.
 */
package debug.settings;

import androidx.lifecycle.ViewModelKt;

import com.prinelio.core.model.local.data.TrackingData;
import com.prinelio.core.ui.debug.DebugSettingsViewModel;
import com.prinelio.core.ui.debug.PcapSiteResolverKt;
import com.prinelio.core.ui.debug.PcapSettingsObserver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import minified.kotlinx.coroutines.BuildersKt;

public final class DebugSettingsClickHandler implements Function0 {
    public final int action;
    public final DebugSettingsViewModel viewModel;

    public DebugSettingsClickHandler(DebugSettingsViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any action other than 0, 1 or 2 falls to the default branch and hides the dialog.
        switch (this.action) {
            case 0:
                TrackingData trackingData = new TrackingData();
                this.viewModel.trackingDataState.setValue(trackingData);
                return Unit.INSTANCE;
            case 1:
                // The coroutine runs in the view model's scope, so it is cancelled when that scope
                // is cleared, and invoke returns without waiting for it to finish.
                BuildersKt.c(ViewModelKt.getViewModelScope(this.viewModel), null, null, (Function2) (scope, cont) -> PcapSiteResolverKt.PcapSiteResolver(this.viewModel, (Continuation) cont), 3);
                return Unit.INSTANCE;
            case 2:
                BuildersKt.c(ViewModelKt.getViewModelScope(this.viewModel), null, null, (Function2) (scope, cont) -> new PcapSettingsObserver(this.viewModel).invoke((Continuation) cont), 3);
                return Unit.INSTANCE;
            default:
                this.viewModel.dialogVisibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
