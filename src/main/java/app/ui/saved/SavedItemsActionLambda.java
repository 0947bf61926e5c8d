/*
 * Zero-argument callback that runs one of three actions on a saved-items view model, chosen by the
 * action code given at construction. Code 0 hands a new pending-items job and the view model's
 * scope to BuildersKt.c. Code 1 restores the item pending removal, then clears it. Any other code
 * only clears the pending removal.
 */
package app.ui.saved;

import androidx.lifecycle.ViewModelKt;

import com.prinelio.core.ui.saved.BaseSavedItemsViewModel;
import com.prinelio.core.ui.saved.RestoreRemovedItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import minified.kotlinx.coroutines.BuildersKt;

import saveditems.SavedPendingItemsJob;

public final class SavedItemsActionLambda implements Function0 {
    public final int action;
    public final BaseSavedItemsViewModel viewModel;

    public SavedItemsActionLambda(BaseSavedItemsViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                BaseSavedItemsViewModel baseSavedItemsViewModel = this.viewModel;
                baseSavedItemsViewModel.getClass();
                BuildersKt.c(ViewModelKt.getViewModelScope(baseSavedItemsViewModel), null, null, new SavedPendingItemsJob(baseSavedItemsViewModel, null), 3);
                return Unit.INSTANCE;
            case 1:
                BaseSavedItemsViewModel baseSavedItemsViewModel2 = this.viewModel;
                // The pending item must be read before the state is cleared below; reading it
                // afterwards would always see null, and nothing would be restored.
                BaseSavedItemsViewModel.JustRemovedItem justRemovedItem = (BaseSavedItemsViewModel.JustRemovedItem) baseSavedItemsViewModel2.getPendingRemoval().getValue();
                if (justRemovedItem != null) {
                    BuildersKt.c(ViewModelKt.getViewModelScope(baseSavedItemsViewModel2), null, null, new RestoreRemovedItem(baseSavedItemsViewModel2, justRemovedItem), 3);
                }
                // Cleared whether or not a restore was started, so a null pending value still ends
                // as null.
                baseSavedItemsViewModel2.getPendingRemoval().setValue(null);
                return Unit.INSTANCE;
            // Codes other than 0 and 1, negative ones included, discard the pending removal
            // without restoring it.
            default:
                BaseSavedItemsViewModel baseSavedItemsViewModel3 = this.viewModel;
                baseSavedItemsViewModel3.getPendingRemoval().setValue(null);
                return Unit.INSTANCE;
        }
    }
}
