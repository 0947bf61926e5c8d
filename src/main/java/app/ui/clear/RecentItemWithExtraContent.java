/*
 * Composes a sample recent-item card titled "Recent Item" with the subtitle "Some extra
 * information" and no icon, passing a remembered click handler.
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

public final class RecentItemWithExtraContent implements Function2 {
  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
      RoundedCornerShape shape = RoundedCornerShapeKt.a;
      // The replace group must be closed by endReplaceGroup before the card is composed, so the
      // remembered handler sits in its own group.
      composer.startReplaceGroup(1431859796);
      Object onClickValue = composer.rememberedValue();
      Object emptyMarker = Composer.Companion.getEmpty();
      if (onClickValue == emptyMarker) {
        onClickValue = new DebugActionLambda(1);
        composer.updateRememberedValue(onClickValue);
      }
      composer.endReplaceGroup();
      Function0 onClick = (Function0) onClickValue;
      // The icon is null here, unlike the icon variants, and the final integer argument differs
      // from theirs.
      RecentItemComposablesKt.RecentItemCard(null, null, null, null, 0.0f, "Recent Item", "Some extra information", null, null, shape, onClick, composer, 14352384, 6, 287);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
