/*
 * Preview lambda that gives the button list of previewPlaceData to LocationDetailButtons, along
 * with two Function1 callbacks remembered in the composition so that the same callback objects
 * survive recomposition.
 */
package app.place.detail;

import androidx.compose.runtime.Composer;

import app.ui.lambdas4.SwitchedLambda;
import composition.ComposableLambdaCache;

import com.prinelio.core.ui.places.detail.LocationDetailPanelKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LocationDetailListContent implements Function2 {
  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      List list = LocationDetailPanelKt.previewPlaceData.detailListContent.buttons;
      // Both remembered slots sit inside this replace group, and they must be read in this order
      // each time because the composer matches slots by their position within the group.
      composer.startReplaceGroup(-1778851079);
      Object rememberedValue = composer.rememberedValue();
      // The empty marker appears only on first composition, so each SwitchedLambda is created once
      // and then reused.
      if (rememberedValue == Composer.Companion.getEmpty()) {
        rememberedValue = new SwitchedLambda(12);
        composer.updateRememberedValue(rememberedValue);
      }
      Function1 function1 = (Function1) rememberedValue;
      Object rememberedValue2 = ComposableLambdaCache.rememberedValueFor(-1778850087, composer);
      if (rememberedValue2 == Composer.Companion.getEmpty()) {
        rememberedValue2 = new SwitchedLambda(13);
        composer.updateRememberedValue(rememberedValue2);
      }
      composer.endReplaceGroup();
      LocationDetailPanelKt.LocationDetailButtons(null, list, function1, (Function1) rememberedValue2, composer, 3456, 1);
    }
    return Unit.INSTANCE;
  }
}
