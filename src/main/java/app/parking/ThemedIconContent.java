/*
 * Draws the parking indicator icon with no content description, tinted with a colour from the
 * theme's colour scheme. Being stateless, it is used through its single shared instance.
 */
package app.parking;

import com.prinelio.core.R;
import minified.androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.prinelio.core.platform.ui.theme.ConnectTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedIconContent implements Function2 {
  public static final ThemedIconContent INSTANCE = new ThemedIconContent();

  @Override public Object invoke(Object composerArg, Object changedArg) {
    Composer $composer = (Composer) composerArg;
    int $changed = ((Number) changedArg).intValue();
    // Skips redrawing when the caller marks nothing changed and the composer is skipping, since
    // the icon has no inputs of its own.
    if ((($changed & 3) == 2) && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      IconKt.a(PainterResources_androidKt.painterResource(
          R.drawable.ic_parking_indicator, $composer, 0),
          null, null,
          minified.androidx.compose.material3.ColorScheme.a(ConnectTheme.colors((Composer) $composer).scheme),
          $composer, 48, 4);
    }
    return Unit.INSTANCE;
  }
}
