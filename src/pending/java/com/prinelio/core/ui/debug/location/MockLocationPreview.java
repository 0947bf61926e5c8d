/*
 * Compose preview body that renders IndoorXYPickerColumn with a fixed XYPickerConfig and a
 * remembered pick callback. When the changed flags allow skipping it keeps the prior output;
 * otherwise it builds the fixture, gets the callback from a replace group, and emits the column.
 */
package com.prinelio.core.ui.debug.location;

import androidx.compose.runtime.Composer;

import ui.debug.location.MultiCaseFunction;

import com.prinelio.core.model.local.map.Point;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Preview for the location picker view. */
public final class MockLocationPreview implements Function2 {
  @Override
  public final Object invoke(Object composerArg, Object changed) {
    Composer composer = (Composer) composerArg;
    // Nothing changed and skipping is allowed: keep the previous output.
    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      MockLocationViewModel.XYPickerConfig previewFixture = new MockLocationViewModel.XYPickerConfig("", 1, 1, 1,
          new Point(0.0F, 0.0F));
      composer.startReplaceGroup(1277551173);
      // On first composition the slot holds the empty sentinel, so a MultiCaseFunction is created
      // and stored; later recompositions get that same instance back instead of a new one.
      Object rememberedOnPick = composer.rememberedValue();
      if (rememberedOnPick == Composer.Companion.getEmpty()) {
        rememberedOnPick = new MultiCaseFunction(0);
        composer.updateRememberedValue(rememberedOnPick);
      }
      Function1 onPick = (Function1) rememberedOnPick;
      composer.endReplaceGroup();
      IndoorXYPickerPaneKt.IndoorXYPickerColumn(previewFixture, onPick, composer, 48);
    }
    return Unit.INSTANCE;
  }
}
