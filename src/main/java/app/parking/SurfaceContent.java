/*
 * Draws a material surface with rounded corners of 14, coloured from the theme's colour scheme and
 * raised by the theme's shadow elevation. It holds a fixed content slot from the spot parking
 * singletons.
 */
package app.parking;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import minified.androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.parking.spot.ComposableSingletons$SpotParkingFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceContent implements Function2 {
  public static final SurfaceContent INSTANCE = new SurfaceContent();

  @Override public Object invoke(Object composerArg, Object changedArg) {
    Composer $composer = (Composer) composerArg;
    int $changed = ((Number) changedArg).intValue();
    // Nothing here depends on fields, so only the caller's change bits and the composer's skipping
    // state decide whether the surface is drawn again.
    if ((($changed & 3) == 2) && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(14);
      SurfaceKt.a(null, shape, minified.androidx.compose.material3.ColorScheme.a(ConnectTheme.colors($composer).scheme),
          0L, 0.0f,
          ConnectTheme.elevation($composer).shadow, null,
          ComposableSingletons$SpotParkingFragmentKt.spotParkingContent5,
          $composer, 12582912, 89);
    }
    return Unit.INSTANCE;
  }
}
// Surface container with shape, color, elevation, content slot
