/*
 * Draws a fixed drawable through the foundation image call, with no content description and a
 * modifier from SizeKt.j with 92. Because it holds no state, one shared instance serves every use.
 */
package app.parking;

import com.prinelio.core.R;
import minified.androidx.compose.foundation.ImageKt;
import minified.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageContent implements Function2 {
  public static final ImageContent INSTANCE = new ImageContent();

  @Override public Object invoke(Object composerArg, Object changedArg) {
    Composer $composer = (Composer) composerArg;
    int $changed = ((Number) changedArg).intValue();
    // Skips drawing when the caller marks nothing changed and the composer is skipping.
    if ((($changed & 3) == 2) && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      Modifier m = SizeKt.j(Modifier.Companion, 92);
      ImageKt.a(PainterResources_androidKt.painterResource(
          R.drawable.sample_east_garage,
          $composer, 0), m, null, null, 0.0f, $composer,
          432, 120);
    }
    return Unit.INSTANCE;
  }
}
