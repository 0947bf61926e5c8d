/*
 * Composes a themed switch in the unchecked state, with its check-change callback created once and
 * kept in the composition.
 */
package app.ui.clear;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.SwitchKt;

import ui.debug.location.MultiCaseFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchOffContent implements Function2 {
  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
      composer.startReplaceGroup(-674962009);
      Object onCheckedChangeValue = composer.rememberedValue();
      Object emptyMarker = Composer.Companion.getEmpty();
      if (onCheckedChangeValue == emptyMarker) {
        // The stored object is cast to Function1 below to fill the single-argument check-change
        // slot of the switch; it is created on first composition only and reused afterward.
        onCheckedChangeValue = new MultiCaseFunction(17);
        composer.updateRememberedValue(onCheckedChangeValue);
      }
      composer.endReplaceGroup();
      Function1 onCheckedChange = (Function1) onCheckedChangeValue;
      // Passes false as the first argument, the only difference from the switch-on variant besides
      // the group key and callback.
      SwitchKt.themedSwitch(false, onCheckedChange, null, false, null, composer, 54, 60);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
