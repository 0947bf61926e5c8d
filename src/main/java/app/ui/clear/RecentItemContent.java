/*
 * Composes one sample recent-item card with the title "Recent Item", an empty subtitle, an add
 * icon and a shared shape. The click handler is remembered in a replace group, so the first
 * composition creates it and later ones reuse the stored object.
 */
package app.ui.clear;

import androidx.compose.foundation.shape.RoundedCornerShape;
import minified.androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;

import app.debug.actions.DebugActionLambda;

import com.prinelio.core.ui.widget.RecentItemComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecentItemContent implements Function2 {
  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
      Integer icon = Integer.valueOf(2131230978 /* R.drawable.ic_add_black_48dp */);
      RoundedCornerShape shape = RoundedCornerShapeKt.a;
      composer.startReplaceGroup(-75702189);
      Object onClickValue = composer.rememberedValue();
      Object emptyMarker = Composer.Companion.getEmpty();
      // rememberedValue returns the Empty marker only when nothing has been stored in this slot
      // yet, so this branch runs on first composition.
      if (onClickValue == emptyMarker) {
        onClickValue = new DebugActionLambda(0);
        composer.updateRememberedValue(onClickValue);
      }
      composer.endReplaceGroup();
      Function0 onClick = (Function0) onClickValue;
      RecentItemComposablesKt.RecentItemCard(null, null, null, null, 0.0f, "Recent Item", "", null, icon, shape, onClick, composer, 14352384, 6, 31);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
