package com.prinelio.core.ui.debug.logs;

import androidx.compose.ui.Modifier;
import minified.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import minified.androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;

import com.prinelio.core.platform.ui.theme.ConnectTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.screens.LogFilterRow;

/**
 * A Composable that emits a {@link LogFilterRow} inside a full-size surface styled by
 * {@link ConnectTheme}.
 */
public final class ThemedSurface implements Function2 {
  /**
   * Text shown in the filter row, passed unchanged on each composition.
   */
  public final String text;
  public final Function1 onTextChange;
  public final Function0 onPrimaryAction;
  public final Function0 onSecondaryAction;

  public ThemedSurface(String text, Function1 onTextChange, Function0 onPrimaryAction,
      Function0 onSecondaryAction) {
    this.text = text;
    this.onTextChange = onTextChange;
    this.onPrimaryAction = onPrimaryAction;
    this.onSecondaryAction = onSecondaryAction;
  }

  /**
   * Draws the row inside a surface that fills all available space.
   */
  @Override
  public final Object invoke(Object composerArg, Object changed) {
    Composer composer = (Composer) composerArg;
    // Nothing changed and skipping is allowed: keep the previous output.
    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      Modifier fillModifier = SizeKt.a;
      // Elevation and colours are read from the theme in each composition, so a theme change shows
      // on the next pass.
      float elevation = ConnectTheme.dimensions(composer).elevation;
      ColorScheme colorScheme = ConnectTheme.colors(composer).colorScheme;
      // The key 520102708 ties the content lambda to a stable slot; changing it resets the
      // lambda's remembered state.
      ComposableLambdaImpl content = ComposableLambdaKt.b(520102708,
          new LogFilterRow(this.text, onTextChange, onPrimaryAction, this.onSecondaryAction), composer);
      // The surface uses the scheme's surface-variant colour; 12582918 and 90 are the change and default masks
      // for this argument list.
      SurfaceKt.a(fillModifier, null, minified.androidx.compose.material3.ColorSchemeKt.b(colorScheme, androidx.compose.material3.tokens.ColorSchemeKeyTokens.SurfaceVariant), 0L, 0.0F, elevation, null, content, composer, 12582918, 90);
    }
    return Unit.INSTANCE;
  }
}
