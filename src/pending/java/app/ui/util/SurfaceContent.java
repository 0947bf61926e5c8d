/*
 * Calls SurfaceKt.a with null first two arguments, a color from ColorScheme.r of the theme colors,
 * and composableLambda3 as content; it matches DialogSurfaceContent except for which shared lambda
 * it renders.
 */
package app.ui.util;

import androidx.compose.material3.ColorScheme;
import minified.androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.base.ComposableSingletons$BaseComposeDialogFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceContent implements Function2 {

  @Override
  public final Object invoke(Object composer, Object intBits) {
    Composer c = (Composer) composer;
    int i = ((Number) intBits).intValue();
    // Returns without emitting when (flags & 3) == 2 and the composer is skipping; e.g. flags 2
    // skip, flags 0 or 1 render.
    if ((i & 0x3) == 2 && c.getSkipping()) {
      c.skipToGroupEnd();
      return Unit.INSTANCE;
    }

    ColorScheme scheme = ConnectTheme.getColors(c).colorScheme;

    ComposableLambdaImpl lambda = ComposableSingletons$BaseComposeDialogFragmentKt.composableLambda3;

    SurfaceKt.a(
        null,
        null,
        minified.androidx.compose.material3.ColorScheme.r(scheme),
        0, 0,
        0,
        null,
        lambda,
        c, 12582912, 0x7B);

    return Unit.INSTANCE;
  }
}
