/*
 * Composable lambda that shows RoutePreviewPagerWithTheme with a fixed list of one route step,
 * numbered 1, with raw text "Floor 1" and the string "Instructions".
 */
package com.prinelio.core.ui.places.search;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.TextSource;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class RoutePreviewSample implements Function2 {
  @Override
  public final Object invoke(Object rawComposer, Object rawChanged) {
    Composer composer = (Composer) rawComposer;
    // Same skip test as the place search content: flags masked with 3 equal to 2, with skipping
    // allowed, keep the last output.
    if ((((Number) rawChanged).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      RoutePreviewPagerKt.RoutePreviewPagerWithTheme(CollectionsKt.listOf(new PlaceSearchViewModel.RoutePreviewStep(1,
          new TextSource.Raw("Floor 1"), "Instructions")), composer, 0);
    }
    return Unit.INSTANCE;
  }
}
