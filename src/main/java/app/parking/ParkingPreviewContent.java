/*
 * Composes the parking-saved dialog, passing only the composer and zero change bits. Recomposition
 * is skipped when the caller reports no change and skipping is allowed.
 */
package app.parking;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.parking.spot.SpotParkingFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParkingPreviewContent implements Function2 {

  @Override public Object invoke(Object composerArg, Object changedArg) {
    Composer $composer = (Composer) composerArg;
    int $changed = ((Number) changedArg).intValue();
    if ((($changed & 3) == 2) && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      SpotParkingFragmentKt.ParkingSavedDialog($composer,
          0);
    }
    return Unit.INSTANCE;
  }
}
