/*
 * Keeps the activity's finding-you dialog in step with the locating overlay state: a null overlay
 * closes any open dialog, while a non-null one opens the dialog if absent and pushes the overlay's
 * fallback flag and destination label into the dialog's observable values. Nothing is written back
 * to the source flow.
 */
package app.ui.util;

import com.prinelio.core.ui.base.BaseActivity;
import com.prinelio.core.ui.nav.FindingYouDialog;
import com.prinelio.core.ui.nav.StartNavViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class LocatingOverlayCollector implements FlowCollector {

  public LocatingOverlayCollector(BaseActivity activity) {
    this.activity = activity;
  }

  public final BaseActivity activity;


  @Override
  public final Object emit(Object value, Continuation $completion) {
    StartNavViewModel.LocatingOverlay overlay = (StartNavViewModel.LocatingOverlay) value;
    if (overlay == null) {
      BaseActivity activity = this.activity;
      FindingYouDialog findingYouDialog = activity.getFindingYouDialog();
      if (findingYouDialog != null) {
        // Keep-open is reset first so it is already false when dismiss runs.
        findingYouDialog.setKeepOpen(false);
        findingYouDialog.dismiss();
      }
    } else {
      BaseActivity activity2 = this.activity;
      if (activity2.getFindingYouDialog() == null) {
        // Shown with an empty tag; the dialog is found afterwards through the activity, not held
        // here.
        new FindingYouDialog().show(this.activity.getSupportFragmentManager(), "");
      }

      // Re-read from the activity instead of reusing the new instance; if the activity still
      // reports no dialog, the visibility update is skipped.
      FindingYouDialog findingYouDialog2 = activity2.getFindingYouDialog();
      if (findingYouDialog2 != null) {
        Boolean bool = overlay.getFallbackAllowed();
        findingYouDialog2.getVisible().setValue(bool);
      }

      String string = overlay.getDestinationLabel();
      // A null label leaves the dialog's previous message in place.
      if (string != null) {
        FindingYouDialog findingYouDialog1 = this.activity.getFindingYouDialog();
        if (findingYouDialog1 != null) {
          findingYouDialog1.getMessage().setValue(string);
        }
      }
    }
    return Unit.INSTANCE;

  }


}
