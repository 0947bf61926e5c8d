/*
 * Renders the given unavailable-parking dialog with its own title and an OK callback built from
 * that dialog and cached in a replace group.
 */
package app.parking;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.parking.spot.ParkingUnavailableDialog;
import app.ui.callbacks.ActionInvoker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParkingUnavailableContent implements Function2 {
  public final ParkingUnavailableDialog dialog;

  public ParkingUnavailableContent(ParkingUnavailableDialog dialog) {
    this.dialog = dialog;
  }

  @Override public Object invoke(Object composerArg, Object changedArg) {
    Composer $composer = (Composer) composerArg;
    int $changed = ((Number) changedArg).intValue();
    if ((($changed & 3) == 2) && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      ParkingUnavailableDialog dialog = this.dialog;
      // The title is read from the dialog each time the body runs, not cached, so a changed title
      // shows on the next recomposition that is not skipped.
      String title = dialog.getTitle();
      $composer.startReplaceGroup(1966231121);
      boolean changed = $composer.changedInstance(dialog);
      Object onOk = $composer.rememberedValue();
      // The callback is rebuilt only when a different dialog instance arrives or nothing is stored
      // yet, so an unchanged dialog keeps the same callback object across recompositions.
      if (changed || onOk == Composer.Companion.getEmpty()) {
        onOk = new ActionInvoker(dialog, 6);
        $composer.updateRememberedValue(onOk);
      }

      $composer.endReplaceGroup();
      dialog.ParkingUnavailableContent(title, (Function0) onOk, $composer, 0);
    }
    return Unit.INSTANCE;
  }
}
