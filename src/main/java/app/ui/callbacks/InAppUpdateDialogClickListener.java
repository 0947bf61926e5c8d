/*
 * Handles button presses on the in-app update dialogs, choosing one of three actions from the kind
 * given at construction rather than from the pressed button. Kind 0 starts a main view model
 * initializer coroutine tied to the activity's lifecycle. Kind 1 logs acceptance, dismisses the
 * dialog and asks the app version repository to refresh its update info. Every other kind launches
 * an update check in the view model's scope, logs the deferral and dismisses.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import app.main.CheckAppUpdate;
import app.main.MainViewModelInitializer;

import com.prinelio.core.data.repository.AppVersionRepository;
import com.prinelio.core.platform.GZLog;
import com.prinelio.core.ui.main.MainActivity;
import com.prinelio.core.ui.main.MainViewModel;

import minified.kotlinx.coroutines.BuildersKt;

/** Dialog click handler whose action is chosen by {@code kind}, not by the pressed button. */
public final class InAppUpdateDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Fixed per instance; only 0 and 1 are matched, and any other value takes the deferral branch.
     */
    public final int kind;
    public final MainActivity activity;

    public InAppUpdateDialogClickListener(final MainActivity activity, final int kind) {

        this.kind = kind;
        this.activity = activity;

    }

    @Override
    public void onClick(final DialogInterface dialog, final int btn) {

        switch (kind) {

            // Unlike the other branches, this one does not dismiss the dialog itself.
            case 0 -> {

                BuildersKt.c(
                        LifecycleOwnerKt.getLifecycleScope(activity),
                        null,
                        null,
                        new MainViewModelInitializer(activity, null),
                        3
                );

            }

            case 1 -> {

                GZLog.External.INSTANCE.debug("InAppUpdate: User accepted to install update now.", null);
                // The dialog is dismissed before the refresh starts.
                dialog.dismiss();
                ((AppVersionRepository) ((MainViewModel) activity.mainViewModel.getValue()).getAppVersionRepository().get()).refreshAppUpdateInfo();

            }

            // The check is launched before the log line and the dismissal run.
            default -> {

                MainViewModel viewModel = (MainViewModel) activity.mainViewModel.getValue();

                BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new CheckAppUpdate(viewModel, null), 3);

                GZLog.External.INSTANCE.debug("InAppUpdate: User deferred to install update.", null);
                dialog.dismiss();

            }

        }

    }
}
