/*
 * Handles dismissal of the activity's dialogs: kind 0 clears the activity's current dialog
 * reference, and any other kind sets the main view model's download-in-progress flag to false.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.prinelio.core.ui.main.MainActivity;
import com.prinelio.core.ui.main.MainViewModel;

/** Dialog dismiss handler whose action is chosen by {@code kind}. */
public final class InAppUpdateDismissListener implements DialogInterface.OnDismissListener {

    /**
     * Only 0 is matched, so every other value resets the download flag.
     */
    public final int kind;
    public final MainActivity activity;

    public InAppUpdateDismissListener(final MainActivity activity, final int kind) {

        this.kind = kind;
        this.activity = activity;

    }

    @Override
    public void onDismiss(final DialogInterface dialog) {

        switch (kind) {

            case 0 -> activity.currentDialog = null;

            default -> ((MainViewModel) activity.mainViewModel.getValue()).setDownloadInProgress(false);

        }

    }

}
