/*
 * Calls SurfaceKt.a with null first two arguments, a color from ColorScheme.r applied to the
 * theme's color scheme, and the dialog fragment's shared composableLambda4 as content.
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

public final class DialogSurfaceContent implements Function2 {

  @Override
  public final Object invoke(Object composer, Object intBits) {

    Composer c = (Composer) composer;
    int i = ((Number) intBits).intValue();

    // Returns early with no surface when (flags & 3) == 2 and the composer is skipping, e.g. flags
    // 2 or 6; otherwise the color scheme is read from the theme on each call.
    if ((i & 0x3) == 2 && c.getSkipping()) {
      c.skipToGroupEnd();
      return Unit.INSTANCE;
    }

    ColorScheme scheme = ConnectTheme.getColors(c).colorScheme;

    ComposableLambdaImpl lambda = ComposableSingletons$BaseComposeDialogFragmentKt.composableLambda4;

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
