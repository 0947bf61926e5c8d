/*
 * Turns an integer setting value into work started on the view model's scope. Kind 0 sends it
 * through a FlexPeriodSubmitter and every other kind through a StaleDaysSubmitter, each built from
 * the view model and the value and handed to BuildersKt.c. One class serves both settings, chosen
 * by the kind fixed at construction.
 */
package app.update.debug;

import androidx.lifecycle.ViewModelKt;

import app.compose.previews.FlexPeriodSubmitter;
import app.compose.previews.StaleDaysSubmitter;

import com.prinelio.core.ui.debug.inappupdate.InAppUpdateSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import minified.kotlinx.coroutines.BuildersKt;

public final class InAppUpdateSettingsAction implements Function1 {
    public final int kind;
    public final InAppUpdateSettingsViewModel viewModel;

    public InAppUpdateSettingsAction(InAppUpdateSettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be an Integer; any other type fails with ClassCastException before any
        // work starts.
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                InAppUpdateSettingsViewModel inAppUpdateSettingsViewModel = this.viewModel;
                BuildersKt.c(ViewModelKt.getViewModelScope(inAppUpdateSettingsViewModel), null, null, new FlexPeriodSubmitter(inAppUpdateSettingsViewModel, intValue, null), 3);
                return Unit.INSTANCE;
            default:
                InAppUpdateSettingsViewModel inAppUpdateSettingsViewModel2 = this.viewModel;
                BuildersKt.c(ViewModelKt.getViewModelScope(inAppUpdateSettingsViewModel2), null, null, new StaleDaysSubmitter(inAppUpdateSettingsViewModel2, intValue, null), 3);
                return Unit.INSTANCE;
        }
    }
}
