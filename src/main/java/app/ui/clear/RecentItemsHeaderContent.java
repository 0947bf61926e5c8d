/*
 * Composes the recent-items header with the title "Recents" and a click handler remembered once in
 * the composition.
 */
package app.ui.clear;

import androidx.compose.runtime.Composer;

import action.ClickAction;

import com.prinelio.core.ui.widget.RecentItemComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecentItemsHeaderContent implements Function2 {
  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // Skips only when the low two bits of the changed flag are 2 and the composer reports it may
    // skip.
    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
      composer.startReplaceGroup(1204137361);
      Object onClickValue = composer.rememberedValue();
      Object emptyMarker = Composer.Companion.getEmpty();
      if (onClickValue == emptyMarker) {
        onClickValue = new ClickAction(28);
        composer.updateRememberedValue(onClickValue);
      }
      composer.endReplaceGroup();
      Function0 onClick = (Function0) onClickValue;
      // Arguments come in a different order from the card calls: the integer flags and composer
      // first, then a null slot, the title and the handler.
      RecentItemComposablesKt.RecentItemHeader(432, 1, composer, null, "Recents", onClick);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
