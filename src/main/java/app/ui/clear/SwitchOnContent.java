/*
 * Composes a themed switch with true as its first argument, with a check-change callback built
 * once and kept in the composition.
 */
package app.ui.clear;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.SwitchKt;

import ui.debug.location.MultiCaseFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchOnContent implements Function2 {
  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
      // The replace group encloses only the remember step and is closed before the switch is
      // composed.
      composer.startReplaceGroup(2112447366);
      Object onCheckedChangeValue = composer.rememberedValue();
      Object emptyMarker = Composer.Companion.getEmpty();
      if (onCheckedChangeValue == emptyMarker) {
        onCheckedChangeValue = new MultiCaseFunction(16);
        composer.updateRememberedValue(onCheckedChangeValue);
      }
      composer.endReplaceGroup();
      Function1 onCheckedChange = (Function1) onCheckedChangeValue;
      // Same call as the switch-off variant except for the true first argument.
      SwitchKt.themedSwitch(true, onCheckedChange, null, false, null, composer, 54, 60);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
