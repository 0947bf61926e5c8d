/*
 * Preview host that builds a full LocationDetailPanel from previewPlaceData. It first remembers
 * nine callbacks in one replace group and packs them with the place data into a
 * LocationDetailPanelData. It then remembers five more callbacks in a second group and passes
 * them, with the panel data, 0.0f and true, to LocationDetailPanelKt.LocationDetailPanel. Each
 * callback is created only while its slot is still empty, so recompositions give the panel the
 * same objects.
 */
package app.place.detail;

import androidx.compose.runtime.Composer;

import app.compose.lazy.SelectorFunction;
import app.ui.lambdas4.SwitchedLambda;
import callbacks.FilterDefaultCallback;
import composition.ComposableLambdaCache;

import com.prinelio.core.model.local.place.LocationDetail;
import com.prinelio.core.ui.places.detail.LocationDetailPanelData;
import com.prinelio.core.ui.places.detail.LocationDetailPanelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LocationDetailPanelHost implements Function2 {
  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // When the low flag bits are 2 and the composer is skipping, the inputs are unchanged, so the
    // whole host is skipped and nothing below is rebuilt.
    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // Shared preview data read from LocationDetailPanelKt; this host only reads it and passes it
      // on.
      LocationDetail.PlaceData placeData = LocationDetailPanelKt.previewPlaceData;
      // Opens the group for the nine panel-data callbacks. Slots are matched by position, so
      // inserting, removing or reordering any read below changes which stored value each read gets
      // on the next recomposition.
      composer.startReplaceGroup(-2006581898);
      Object rememberedValue = composer.rememberedValue();
      // The slot holds the empty marker only on first composition, and storing the new object here
      // is what lets later passes reuse it.
      if (rememberedValue == Composer.Companion.getEmpty()) {
        rememberedValue = new FilterDefaultCallback(18);
        composer.updateRememberedValue(rememberedValue);
      }
      Function0 function0 = (Function0) rememberedValue;
      // Each later slot is read with ComposableLambdaCache.rememberedValueFor and a fixed key,
      // then filled on first use the same way as the slot above.
      Object rememberedValue2 = ComposableLambdaCache.rememberedValueFor(-2006580618, composer);
      if (rememberedValue2 == Composer.Companion.getEmpty()) {
        rememberedValue2 = new FilterDefaultCallback(24);
        composer.updateRememberedValue(rememberedValue2);
      }
      Function0 function02 = (Function0) rememberedValue2;
      Object rememberedValue3 = ComposableLambdaCache.rememberedValueFor(-2006579402, composer);
      if (rememberedValue3 == Composer.Companion.getEmpty()) {
        rememberedValue3 = new SwitchedLambda(8);
        composer.updateRememberedValue(rememberedValue3);
      }
      Function1 function1 = (Function1) rememberedValue3;
      Object rememberedValue4 = ComposableLambdaCache.rememberedValueFor(-2006578241, composer);
      if (rememberedValue4 == Composer.Companion.getEmpty()) {
        rememberedValue4 = new SelectorFunction(5);
        composer.updateRememberedValue(rememberedValue4);
      }
      // Each cast must match the kind of object its slot was filled with; a mismatch throws
      // ClassCastException on the first pass.
      Function2 function2 = (Function2) rememberedValue4;
      Object rememberedValue5 = ComposableLambdaCache.rememberedValueFor(-2006576833, composer);
      if (rememberedValue5 == Composer.Companion.getEmpty()) {
        rememberedValue5 = new SelectorFunction(6);
        composer.updateRememberedValue(rememberedValue5);
      }
      Function2 function22 = (Function2) rememberedValue5;
      Object rememberedValue6 = ComposableLambdaCache.rememberedValueFor(-2006575466, composer);
      if (rememberedValue6 == Composer.Companion.getEmpty()) {
        rememberedValue6 = new SwitchedLambda(9);
        composer.updateRememberedValue(rememberedValue6);
      }
      Function1 function12 = (Function1) rememberedValue6;
      Object rememberedValue7 = ComposableLambdaCache.rememberedValueFor(-2006574346, composer);
      if (rememberedValue7 == Composer.Companion.getEmpty()) {
        rememberedValue7 = new FilterDefaultCallback(19);
        composer.updateRememberedValue(rememberedValue7);
      }
      Function0 function03 = (Function0) rememberedValue7;
      Object rememberedValue8 = ComposableLambdaCache.rememberedValueFor(-2006573258, composer);
      if (rememberedValue8 == Composer.Companion.getEmpty()) {
        rememberedValue8 = new SwitchedLambda(5);
        composer.updateRememberedValue(rememberedValue8);
      }
      Function1 function13 = (Function1) rememberedValue8;
      Object rememberedValue9 = ComposableLambdaCache.rememberedValueFor(-2006572106, composer);
      if (rememberedValue9 == Composer.Companion.getEmpty()) {
        rememberedValue9 = new FilterDefaultCallback(20);
        composer.updateRememberedValue(rememberedValue9);
      }
      // Closing the group before building the data keeps these nine slots apart from the second
      // group below.
      composer.endReplaceGroup();
      // Place data comes first, followed by the nine remembered callbacks in the order they were
      // read.
      LocationDetailPanelData locationDetailPanelData = new LocationDetailPanelData(placeData, function0, function02, function1, function2, function22, function12, function03, function13, (Function0) rememberedValue9);
      // The second group holds the five callbacks passed straight to LocationDetailPanel rather
      // than through the panel data.
      composer.startReplaceGroup(-2006569354);
      Object rememberedValue10 = composer.rememberedValue();
      if (rememberedValue10 == Composer.Companion.getEmpty()) {
        rememberedValue10 = new SwitchedLambda(6);
        composer.updateRememberedValue(rememberedValue10);
      }
      Function1 function14 = (Function1) rememberedValue10;
      Object rememberedValue11 = ComposableLambdaCache.rememberedValueFor(-2006567850, composer);
      if (rememberedValue11 == Composer.Companion.getEmpty()) {
        rememberedValue11 = new SwitchedLambda(7);
        composer.updateRememberedValue(rememberedValue11);
      }
      Function1 function15 = (Function1) rememberedValue11;
      Object rememberedValue12 = ComposableLambdaCache.rememberedValueFor(-2006565514, composer);
      if (rememberedValue12 == Composer.Companion.getEmpty()) {
        rememberedValue12 = new FilterDefaultCallback(21);
        composer.updateRememberedValue(rememberedValue12);
      }
      Function0 function04 = (Function0) rememberedValue12;
      Object rememberedValue13 = ComposableLambdaCache.rememberedValueFor(-2006566634, composer);
      if (rememberedValue13 == Composer.Companion.getEmpty()) {
        rememberedValue13 = new FilterDefaultCallback(22);
        composer.updateRememberedValue(rememberedValue13);
      }
      Function0 function05 = (Function0) rememberedValue13;
      Object rememberedValue14 = ComposableLambdaCache.rememberedValueFor(-2006564554, composer);
      if (rememberedValue14 == Composer.Companion.getEmpty()) {
        rememberedValue14 = new FilterDefaultCallback(23);
        composer.updateRememberedValue(rememberedValue14);
      }
      composer.endReplaceGroup();
      // Besides the panel data, the call passes 0.0f, true, two Function1 callbacks and three
      // Function0 callbacks, and leaves the null slots to LocationDetailPanel.
      LocationDetailPanelKt.LocationDetailPanel(null, locationDetailPanelData, 0.0f, true, function14, function15, null, function04, function05, (Function0) rememberedValue14, null, null, composer, 918776832, 0, 3141);
    }
    return Unit.INSTANCE;
  }
}
