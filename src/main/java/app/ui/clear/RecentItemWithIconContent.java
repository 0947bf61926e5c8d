/*
 * Composes a sample recent-item card that combines the add icon with the subtitle "Some extra
 * information" and a click handler stored in the composition.
 */
package app.ui.clear;

import androidx.compose.foundation.shape.RoundedCornerShape;
import minified.androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;

import action.ClickAction;

import com.prinelio.core.ui.widget.RecentItemComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecentItemWithIconContent implements Function2 {
  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
      Integer icon = Integer.valueOf(2131230978 /* R.drawable.ic_add_black_48dp */);
      RoundedCornerShape shape = RoundedCornerShapeKt.a;
      // Opens a replace group around the remember slot; endReplaceGroup below must always pair
      // with it.
      composer.startReplaceGroup(-1583265806);
      Object onClickValue = composer.rememberedValue();
      Object emptyMarker = Composer.Companion.getEmpty();
      // First composition finds the Empty marker, builds the handler and stores it; later
      // recompositions get the same object back, so the card sees a stable lambda.
      if (onClickValue == emptyMarker) {
        onClickValue = new ClickAction(29);
        composer.updateRememberedValue(onClickValue);
      }
      composer.endReplaceGroup();
      Function0 onClick = (Function0) onClickValue;
      RecentItemComposablesKt.RecentItemCard(null, null, null, null, 0.0f, "Recent Item", "Some extra information", null, icon, shape, onClick, composer, 14352384, 6, 31);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
