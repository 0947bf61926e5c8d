/*
 * Composes a travel indicator with a car icon resource and the distance label "1 mile", skipping
 * when the changed flag's low two bits are 2 and skipping is allowed.
 */
package app.ui.clear;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.TravelIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TravelIndicatorContent implements Function2 {
  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
      TravelIndicatorKt.travelIndicator(null, 2131230918 /* R.drawable.ic_directions_car_24dp */, "1 mile", composer, 384, 1);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
