/*
 * Preview lambda that shows previewPinData in LocationDetailSummary with a Function1 and a
 * Function0 remembered once, so recomposition reuses them. It has the same shape as the place-data
 * preview and differs in the data object, the group key and the callbacks.
 */
package app.place.detail;

import androidx.compose.runtime.Composer;

import app.ui.lambdas4.SwitchedLambda;
import callbacks.FilterDefaultCallback;
import composition.ComposableLambdaCache;

import com.prinelio.core.model.local.place.LocationDetail;
import com.prinelio.core.ui.places.detail.LocationDetailPanelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PinDataPanelContent implements Function2 {
  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      LocationDetail.PinData pinData = LocationDetailPanelKt.previewPinData;
      // Both slots are read inside this group in a fixed order, and the empty marker appears only
      // on first composition, so SwitchedLambda(11) and FilterDefaultCallback(26) are each created
      // once.
      composer.startReplaceGroup(1008555896);
      Object rememberedValue = composer.rememberedValue();
      if (rememberedValue == Composer.Companion.getEmpty()) {
        rememberedValue = new SwitchedLambda(11);
        composer.updateRememberedValue(rememberedValue);
      }
      Function1 function1 = (Function1) rememberedValue;
      Object rememberedValue2 = ComposableLambdaCache.rememberedValueFor(1008556984, composer);
      if (rememberedValue2 == Composer.Companion.getEmpty()) {
        rememberedValue2 = new FilterDefaultCallback(26);
        composer.updateRememberedValue(rememberedValue2);
      }
      composer.endReplaceGroup();
      // The pin data takes the same argument position that the place-data preview uses for its
      // place data, and the null slots and 0.0f are passed as they are.
      LocationDetailPanelKt.LocationDetailSummary(null, 0.0f, pinData, function1, null, (Function0) rememberedValue2, composer, 199680, 19);
    }
    return Unit.INSTANCE;
  }
}
