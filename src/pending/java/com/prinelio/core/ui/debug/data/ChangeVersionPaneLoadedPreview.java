/*
 * A preview composable that renders ChangeVersionContent in the LOADED state, with a descending
 * list of version numbers and a selected DataVersion(3980, true). The select and confirm callbacks
 * are created once, stored in the composer's remembered slots within a replace group, and reused
 * across recompositions. When the composer can skip, it only jumps to the group end.
 */
package com.prinelio.core.ui.debug.data;

import androidx.compose.runtime.Composer;

import app.net.logging.LoggingPluginConfigurator;
import com.prinelio.core.model.local.data.LoadingState;

import debug.settings.ClickHandler;

import app.compose.ComposableLambdaCache;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class ChangeVersionPaneLoadedPreview implements Function2 {
   @Override
   public final Object invoke(Object o, Object changed) {
      Composer composer = (Composer)o;
      if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         LoadingState state = LoadingState.LOADED;
         // downTo(3985, 3965) yields 3985, 3984, …, 3965, so the list holds 21 entries in
         // descending order.
         List versions = CollectionsKt.toList(RangesKt.downTo(3985, 3965));
         // 3980 lies inside that range, so the selected version matches one listed entry.
         ChangeDataViewModel.DataVersion version = new ChangeDataViewModel.DataVersion(3980, true);
         composer.startReplaceGroup(-1741330247);
         Object selectValue = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // Empty means the slot is unset, so onSelect is built once and remembered, and later
         // passes reuse it.
         if (selectValue == empty) {
            selectValue = new LoggingPluginConfigurator(24);
            composer.updateRememberedValue(selectValue);
         }

         Function1 onSelect = (Function1)selectValue;
         // The confirm callback is read through ComposableLambdaCache under its own key and is
         // created only when its slot is still Empty.
         Object confirmValue = ComposableLambdaCache.nextGroupRememberedValue(-1741328967, composer);
         if (confirmValue == empty) {
            confirmValue = new ClickHandler(21);
            composer.updateRememberedValue(confirmValue);
         }

         Function0 onConfirm = (Function0)confirmValue;
         // This closes the replace group opened above, and it must come before
         // ChangeVersionContent.
         composer.endReplaceGroup();
         ChangeVersionPaneKt.ChangeVersionContent(state, versions, version, onSelect, onConfirm, composer, 27654);
      }

      return Unit.INSTANCE;
   }
}
