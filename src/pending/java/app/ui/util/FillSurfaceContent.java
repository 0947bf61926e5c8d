/*
 * Calls SurfaceKt.a with the SizeKt.a modifier, a color from ColorScheme.r of the theme's color
 * scheme, and composableLambda2 as content. It follows the other surface wrappers but passes a
 * modifier where they pass null.
 */
package app.ui.util;

import androidx.compose.ui.Modifier;
import minified.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import minified.androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.base.ComposableSingletons$BaseComposeDialogFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FillSurfaceContent implements Function2 {

  @Override
  public final Object invoke(Object composer, Object intBits) {
    Composer c = (Composer) composer;
    int i = ((Number) intBits).intValue();

    if ((i & 0x3) == 2 && c.getSkipping()) {
      c.skipToGroupEnd();
      return Unit.INSTANCE;
    }

    Modifier fill = SizeKt.a;

    ColorScheme scheme = ConnectTheme.getColors(c).colorScheme;

    ComposableLambdaImpl lambda = ComposableSingletons$BaseComposeDialogFragmentKt.composableLambda2;

    // Besides the modifier and lambda, only the trailing ints differ from the other surface
    // wrappers: 12582918 and 0x7A here instead of 12582912 and 0x7B.
    SurfaceKt.a(
        fill,
        null,
        minified.androidx.compose.material3.ColorScheme.r(scheme),
        0, 0,
        0,
        null,
        lambda,
        c, 12582918, 0x7A);

    return Unit.INSTANCE;
  }
}
