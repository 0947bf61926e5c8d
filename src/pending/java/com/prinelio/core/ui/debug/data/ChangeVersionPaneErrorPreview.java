/*
 * A preview composable that renders ChangeVersionContent in the ERROR state, with an empty version
 * list and a selected DataVersion(1, true). The select and confirm callbacks are built once and
 * kept in the composer's remembered slots inside one replace group, so later recompositions reuse
 * the same instances. When the composer can skip, it only jumps to the group end.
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

public final class ChangeVersionPaneErrorPreview implements Function2 {
   @Override
   public final Object invoke(Object o, Object changed) {
      Composer composer = (Composer)o;
      if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         LoadingState state = LoadingState.ERROR;
         List versions = CollectionsKt.emptyList();
         ChangeDataViewModel.DataVersion version = new ChangeDataViewModel.DataVersion(1, true);
         // This group must be closed by endReplaceGroup before ChangeVersionContent runs, and both
         // remembered callbacks sit inside it.
         composer.startReplaceGroup(1273803835);
         Object selectValue = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The Empty sentinel means this slot holds nothing yet, so the callback is created and
         // written back, and later passes read the stored one.
         if (selectValue == empty) {
            selectValue = new LoggingPluginConfigurator(26);
            composer.updateRememberedValue(selectValue);
         }

         Function1 onSelect = (Function1)selectValue;
         // The confirm callback is fetched through ComposableLambdaCache under its own key and is
         // created only while its slot still holds Empty.
         Object confirmValue = ComposableLambdaCache.nextGroupRememberedValue(1273805115, composer);
         if (confirmValue == empty) {
            confirmValue = new ClickHandler(23);
            composer.updateRememberedValue(confirmValue);
         }

         Function0 onConfirm = (Function0)confirmValue;
         composer.endReplaceGroup();
         // The empty list together with the ERROR state shows the pane's failure case, with no
         // versions to choose from.
         ChangeVersionPaneKt.ChangeVersionContent(state, versions, version, onSelect, onConfirm, composer, 27702);
      }

      return Unit.INSTANCE;
   }
}
