/*
 * Preview lambda that shows previewPlaceData in LocationDetailSummary with a remembered Function1
 * and Function0, built the same way as the pin-data preview.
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

public final class PlaceDataPanelContent implements Function2 {
  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // Skips when the low flag bits equal 2 and the composer permits it, so the summary is not
    // recomposed.
    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      LocationDetail.PlaceData placeData = LocationDetailPanelKt.previewPlaceData;
      composer.startReplaceGroup(-499004809);
      // First composition finds the slot empty and stores SwitchedLambda(10); later passes read
      // back that same object, so the callback keeps its identity.
      Object rememberedValue = composer.rememberedValue();
      if (rememberedValue == Composer.Companion.getEmpty()) {
        rememberedValue = new SwitchedLambda(10);
        composer.updateRememberedValue(rememberedValue);
      }
      Function1 function1 = (Function1) rememberedValue;
      // Read after the first slot inside the same group; swapping the two reads would give each
      // callback the other's stored object.
      Object rememberedValue2 = ComposableLambdaCache.rememberedValueFor(-499003721, composer);
      if (rememberedValue2 == Composer.Companion.getEmpty()) {
        rememberedValue2 = new FilterDefaultCallback(25);
        composer.updateRememberedValue(rememberedValue2);
      }
      composer.endReplaceGroup();
      LocationDetailPanelKt.LocationDetailSummary(null, 0.0f, placeData, function1, null, (Function0) rememberedValue2, composer, 199680, 19);
    }
    return Unit.INSTANCE;
  }
}
