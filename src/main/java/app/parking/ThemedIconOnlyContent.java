/*
 * Draws the same parking indicator drawable as ThemedIconContent, with no content description and
 * a tint from the theme's colour scheme. It is used through a single shared stateless instance.
 */
package app.parking;

import com.prinelio.core.R;
import minified.androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.prinelio.core.platform.ui.theme.ConnectTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedIconOnlyContent implements Function2 {
  public static final ThemedIconOnlyContent INSTANCE = new ThemedIconOnlyContent();

  @Override public Object invoke(Object composerArg, Object changedArg) {
    Composer $composer = (Composer) composerArg;
    int $changed = ((Number) changedArg).intValue();
    // With no fields to compare, only the caller's change bits and the composer's skipping state
    // decide whether the icon is drawn again.
    if ((($changed & 3) == 2) && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      IconKt.a(
          PainterResources_androidKt.painterResource(R.drawable.ic_parking_indicator, $composer, 0),
          null,
          null,
          minified.androidx.compose.material3.ColorScheme.a(ConnectTheme.colors($composer).scheme),
          $composer,
          48,
          4);
    }
    return Unit.INSTANCE;
  }
}
