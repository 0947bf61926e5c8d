/*
 * Serves as a zero-argument callback for the log viewer, choosing its action from the kind fixed
 * at construction. Kind 0 launches a ShareErrorUpdater coroutine in the view model's scope. Any
 * other kind sets the view model's isShareError flow to false.
 */
package logviewer;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModelKt;

import com.prinelio.core.ui.debug.logs.LogViewerViewModel;
import com.prinelio.core.ui.debug.logs.ShareErrorUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import minified.kotlinx.coroutines.BuildersKt;

public final /* synthetic */ class LogViewerAction implements Function0 {
    /**
     * Only 0 selects the share path; every other value, negatives included, falls through to the
     * reset branch.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ LogViewerViewModel viewModel;

    public /* synthetic */ LogViewerAction(LogViewerViewModel logViewerViewModel, int i) {
        this.kind = i;
        this.viewModel = logViewerViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LogViewerViewModel logViewerViewModel = this.viewModel;
                // The coroutine is tied to viewModelScope, so it is cancelled when the view model
                // is cleared. The call returns without waiting for it.
                BuildersKt.c(ViewModelKt.getViewModelScope(logViewerViewModel), null, null, new ShareErrorUpdater(logViewerViewModel, null), 3);
                return Unit.INSTANCE;
            default:
                MutableStateFlow mutableStateFlow;
                Object value;
                // Atomically resets the share-error flag to false.
                do {
                    // compareAndSet fails if another writer changed the value between the read and
                    // the set. The loop then reads again and retries until false is stored.
                    mutableStateFlow = this.viewModel.isShareError;
                    value = mutableStateFlow.getValue();
                    ((Boolean) value).booleanValue();
                } while (!mutableStateFlow.compareAndSet(value, Boolean.FALSE));
                return Unit.INSTANCE;
        }
    }
}
