/*
 * Composes the parking tooltip with a handler for its don't-show-again change. The handler is
 * built once and kept by the composer.
 */
package app.parking;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.parking.spot.SpotParkingFragmentKt;
import app.ui.handlers.ValueChangeHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SpotParkingContent implements Function2 {

  @Override public Object invoke(Object composerArg, Object changedArg) {
    Composer $composer = (Composer) composerArg;
    int $changed = ((Number) changedArg).intValue();
    if ((($changed & 3) == 2) && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      $composer.startReplaceGroup(-1691434532);
      Object remembered = $composer.rememberedValue();
      // With no keys to compare, the handler is created only when the slot is empty. It stays the
      // same object for as long as this call site stays in the composition.
      if (remembered == Composer.Companion.getEmpty()) {
        remembered = new ValueChangeHandler(14);
        $composer.updateRememberedValue(remembered);
      }
      Function1 onEarlierPromptDontShowAgainChange =
          (Function1) remembered;
      $composer.endReplaceGroup();
      SpotParkingFragmentKt.ParkingTooltip(null,
          onEarlierPromptDontShowAgainChange, $composer,
          48, 1);
    }
    return Unit.INSTANCE;
  }
}
