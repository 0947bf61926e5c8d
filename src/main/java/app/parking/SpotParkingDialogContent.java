/*
 * Composes the spot parking route and hands it an action callback built from the fragment. The
 * callback is kept in the composer so the route sees a stable callback across recompositions.
 */
package app.parking;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.parking.spot.SpotParkingFragment;
import com.prinelio.core.ui.parking.spot.SpotParkingFragmentKt;
import app.ui.callbacks.ActionInvoker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SpotParkingDialogContent implements Function2 {
  public final SpotParkingFragment fragment;

  public SpotParkingDialogContent(SpotParkingFragment fragment) {
    this.fragment = fragment;
  }

  @Override public Object invoke(Object composerArg, Object changedArg) {
    Composer $composer = (Composer) composerArg;
    int $changed = ((Number) changedArg).intValue();
    if ((($changed & 3) == 2) && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      $composer.startReplaceGroup(502168115);
      SpotParkingFragment fragment = this.fragment;
      boolean changed = $composer.changedInstance(fragment);
      Object onAction = $composer.rememberedValue();
      // Rebuilt only when a different fragment instance is passed or the slot is still empty; the
      // same fragment reuses the stored callback.
      if (changed || onAction == Composer.Companion.getEmpty()) {
        onAction = new ActionInvoker(fragment, 7);
        $composer.updateRememberedValue(onAction);
      }
      $composer.endReplaceGroup();
      SpotParkingFragmentKt.SpotParkingRoute(null,
          (Function0) onAction, $composer, 0, 1);
    }
    return Unit.INSTANCE;
  }
}
