/*
 * Emits the fixed placeholder text "Button Content" as composable content, padded by the theme's
 * padding dimension, through one shared stateless instance.
 */
package app.ui.util;

import minified.androidx.compose.foundation.layout.PaddingKt;
import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.prinelio.core.platform.ui.theme.ConnectTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {

  /**
   * Holds no state, so this single instance can be reused wherever this content is needed.
   */
  public static final ButtonContent instance = new ButtonContent();

  @Override
  public final Object invoke(Object updater, Object p2) {
    Composer composer = (Composer) updater;
    // Skips only when the flag's low two bits equal 2 and the composer allows skipping; e.g. 6 & 3
    // = 2 skips, while 0 or 1 renders.
    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      TextKt.b("Button Content", PaddingKt.f(Modifier.Companion, ConnectTheme.getDimens(composer).padding), 0, 0, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 6, 0, 131068);
    }
    return Unit.INSTANCE;
  }
}
