/*
 * Resolves a container color from the SurfaceContainerLow token, computes a content color from it,
 * and passes both, with the shared sort-sheet content lambda, to SurfaceKt.a.
 */
package app.ui.clear;

import androidx.compose.material3.BottomSheetDefaults;
import minified.androidx.compose.material3.ColorSchemeKt;
import minified.androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import minified.androidx.compose.material3.tokens.SheetBottomTokens;
import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.ComposableSingletons$SortSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SortSheetContent3 implements Function2 {
  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
      BottomSheetDefaults bottomSheetDefaults = BottomSheetDefaults.INSTANCE;
      float sheetToken = SheetBottomTokens.a;
      ColorSchemeKeyTokens colorSchemeKeyTokens = ColorSchemeKeyTokens.SurfaceContainerLow;
      long containerColor = ColorSchemeKt.c(colorSchemeKeyTokens, composer);
      // The content color takes the container color as input, so it must be computed after it.
      long contentColor = ColorSchemeKt.a(containerColor, composer);
      // Only the two colors and the content lambda are set; the remaining slots keep null or zero
      // values.
      SurfaceKt.a(null, null, containerColor, contentColor, 0.0f, 0.0f, null, ComposableSingletons$SortSheetKt.sheetContent, composer, 12582912, 115);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
