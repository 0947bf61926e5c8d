/*
 * Composes the footer widget with a click handler that is created once and then kept in the
 * composition across recompositions.
 */
package app.ui.clear;

import androidx.compose.runtime.Composer;

import action.ClickAction;

import com.prinelio.core.ui.widget.FooterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FooterContent implements Function2 {
  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // Runs the body unless the low two bits of the changed flag equal 2 and the composer can skip;
    // for example 6 & 3 = 2 skips, while 3 & 3 = 3 composes.
    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
      composer.startReplaceGroup(1066142688);
      Object onClickValue = composer.rememberedValue();
      Object emptyMarker = Composer.Companion.getEmpty();
      if (onClickValue == emptyMarker) {
        onClickValue = new ClickAction(27);
        composer.updateRememberedValue(onClickValue);
      }
      composer.endReplaceGroup();
      Function0 onClick = (Function0) onClickValue;
      FooterKt.Footer(null, onClick, composer, 48);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
