/*
 * Composes a text label whose string is obtained from a string resource id through the composer;
 * the instance is a stateless singleton.
 */
package app.ui.clear;

import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextResourceContent implements Function2 {

  public static final TextResourceContent INSTANCE = new TextResourceContent();

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
      String text = StringResources_androidKt.a(2131820605 /* R.string.screenshot_action_label_message */, composer);
      // Only the text is set; every other argument is null, zero or false, and the final integer
      // flags are passed unchanged.
      TextKt.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
