/*
 * Shows one of two messages picked by the owner's mode, in body typography, with padding built
 * from the theme's medium and small spacing.
 */
package app.parking;

import com.prinelio.core.R;
import minified.androidx.compose.foundation.layout.PaddingKt;
import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import com.prinelio.core.platform.ui.theme.ConnectTheme;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
  public final AppState owner;

  public TextContent(AppState owner) {
    this.owner = owner;
  }

  @Override public Object invoke(Object composerArg, Object changedArg) {
    Composer $composer = (Composer) composerArg;
    int $changed = ((Number) changedArg).intValue();
    if ((($changed & 3) == 2) && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      // The inner padding call uses the medium and small spacing values and the outer one uses
      // medium again; all are read from the theme each time the body runs.
      Modifier textModifier =
          PaddingKt.h(
              PaddingKt.i(
                  Modifier.Companion, 0.0f,
                  ConnectTheme.spacing((Composer) $composer).medium, 0.0f,
                  ConnectTheme.spacing((Composer) $composer).small,
                  5),
              ConnectTheme.spacing((Composer) $composer).medium,
              0.0f,
              2);
      // the message depends on the owner's mode
      int textRes = owner.mode.ordinal();
      // textRes first holds the mode's ordinal and is then replaced by a string resource. Ordinal
      // 0 gives the epilogue message, ordinal 1 gives the secondary message, and any other ordinal
      // throws NoWhenBranchMatchedException.
      if (textRes != 0) {
        if (textRes != 1) {
          throw new NoWhenBranchMatchedException();
        } else {
          textRes = R.string.secondary_excitement_message;
        }
      } else {
        textRes = R.string.parking_msg_epilogue;
      }
      TextKt.b(StringResources_androidKt.a(textRes, $composer), textModifier, 0L, 0L, null, 0L, null, null,
          0L, 0, false, 0,
          0, null,
          ConnectTheme.typography((Composer) $composer).body, $composer,
          0, 0, 65532);
    }
    return Unit.INSTANCE;
  }
}
