/*
 * A preview composable that renders ChangeVersionContent in the LOADING state, with an empty
 * version list and a selected DataVersion(1, true). The select and confirm callbacks are built
 * once inside a replace group and stored as remembered values, so recompositions keep the same
 * instances. When the composer can skip, it only jumps to the group end.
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

public final class ChangeVersionPaneLoadingPreview implements Function2 {
   @Override
   public final Object invoke(Object o, Object changed) {
      Composer composer = (Composer)o;
      if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         LoadingState state = LoadingState.LOADING;
         // No versions are supplied, so the pane is shown in its loading state with no choices.
         List versions = CollectionsKt.emptyList();
         ChangeDataViewModel.DataVersion version = new ChangeDataViewModel.DataVersion(1, true);
         composer.startReplaceGroup(-233763142);
         Object selectValue = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The Empty sentinel marks an unset slot, so onSelect is created and remembered on the
         // first pass only.
         if (selectValue == empty) {
            selectValue = new LoggingPluginConfigurator(25);
            composer.updateRememberedValue(selectValue);
         }

         Function1 onSelect = (Function1)selectValue;
         // The confirm callback uses its own key through ComposableLambdaCache and is created only
         // while its slot holds Empty.
         Object confirmValue = ComposableLambdaCache.nextGroupRememberedValue(-233761862, composer);
         if (confirmValue == empty) {
            confirmValue = new ClickHandler(22);
            composer.updateRememberedValue(confirmValue);
         }

         Function0 onConfirm = (Function0)confirmValue;
         // This balances the startReplaceGroup above, and both remembered slots stay inside the
         // group.
         composer.endReplaceGroup();
         ChangeVersionPaneKt.ChangeVersionContent(state, versions, version, onSelect, onConfirm, composer, 27702);
      }

      return Unit.INSTANCE;
   }
}
