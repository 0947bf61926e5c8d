/*
 * Compose preview body that renders LogViewerCurrentLog from fixed sample data. When the changed
 * flags allow skipping it keeps the prior output; otherwise it builds three sample log lines and a
 * LogViewOptions, then fetches or creates eight callback objects inside one replace group so each
 * keeps its identity across recompositions. The callbacks are MultiCaseFunction or ClickAction
 * instances, each built with an integer argument, and they go with the sample data straight into
 * the pane call.
 */
package com.prinelio.core.ui.debug.logs;

import actions.ClickAction;

import androidx.compose.runtime.Composer;

import ui.debug.location.MultiCaseFunction;

import com.prinelio.core.model.local.log.LogFile;
import com.prinelio.core.platform.LogLevel;

import composeutils.ComposableLambdaCache;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LogViewerPreview implements Function2 {
  @Override
  public final Object invoke(Object composerArg, Object changed) {
    Composer composer = (Composer) composerArg;
    // Nothing changed and skipping is allowed: keep the previous output.
    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // The three lines share the same timestamp and message and differ only in the bracketed
      // level tag, so the pane gets a mix of levels.
      List lines = CollectionsKt.listOf(new String[]{"09:15:57.881 [D] EnvironmentDataStash: Bundled Source Info...",
          "09:15:57.881 [E] EnvironmentDataStash: Bundled Source Info...",
          "09:15:57.881 [W] EnvironmentDataStash: Bundled Source Info..."});
      // Options start on the current session file at INFO with a third value of zero.
      LogViewerViewModel.LogViewOptions logOptions = new LogViewerViewModel.LogViewOptions(LogFile.CURRENT_SESSION,
          LogLevel.INFO, 0);
      // Opens one replace group around all eight remembered slots; the matching endReplaceGroup
      // must run before the pane call or the composer's group stack is left unbalanced.
      composer.startReplaceGroup(1961369972);
      Object rememberedFilterText = composer.rememberedValue();
      // The empty sentinel is read once and reused for every slot check below.
      Object empty = Composer.Companion.getEmpty();
      // On first composition the slot holds the sentinel, so a new object is created and stored;
      // later passes get the stored one back.
      if (rememberedFilterText == empty) {
        rememberedFilterText = new MultiCaseFunction(1);
        composer.updateRememberedValue(rememberedFilterText);
      }
      Function1 onFilterText = (Function1) rememberedFilterText;
      // Each further slot is read through ComposableLambdaCache with its own key and filled the
      // same way when it returns the sentinel.
      Object rememberedClearFilter = ComposableLambdaCache.rememberedValueInGroup(1961378132, composer);
      if (rememberedClearFilter == empty) {
        rememberedClearFilter = new ClickAction(14);
        composer.updateRememberedValue(rememberedClearFilter);
      }
      Function0 onClearFilter = (Function0) rememberedClearFilter;
      Object rememberedLogLevel = ComposableLambdaCache.rememberedValueInGroup(1961380276, composer);
      if (rememberedLogLevel == empty) {
        rememberedLogLevel = new MultiCaseFunction(2);
        composer.updateRememberedValue(rememberedLogLevel);
      }
      Function1 onLogLevelSelected = (Function1) rememberedLogLevel;
      Object rememberedSurroundingLevels = ComposableLambdaCache.rememberedValueInGroup(1961381396, composer);
      if (rememberedSurroundingLevels == empty) {
        rememberedSurroundingLevels = new MultiCaseFunction(3);
        composer.updateRememberedValue(rememberedSurroundingLevels);
      }
      Function1 onSurroundingLevelsChange = (Function1) rememberedSurroundingLevels;
      Object rememberedLogFile = ComposableLambdaCache.rememberedValueInGroup(1961382932, composer);
      if (rememberedLogFile == empty) {
        rememberedLogFile = new MultiCaseFunction(4);
        composer.updateRememberedValue(rememberedLogFile);
      }
      Function1 onLogFileSelected = (Function1) rememberedLogFile;
      Object rememberedSecondary = ComposableLambdaCache.rememberedValueInGroup(1961383924, composer);
      if (rememberedSecondary == empty) {
        rememberedSecondary = new ClickAction(15);
        composer.updateRememberedValue(rememberedSecondary);
      }
      Function0 secondaryAction = (Function0) rememberedSecondary;
      Object rememberedTertiary = ComposableLambdaCache.rememberedValueInGroup(1961384980, composer);
      if (rememberedTertiary == empty) {
        rememberedTertiary = new ClickAction(16);
        composer.updateRememberedValue(rememberedTertiary);
      }
      Function0 tertiaryAction = (Function0) rememberedTertiary;
      Object rememberedTrailing = ComposableLambdaCache.rememberedValueInGroup(1961387476, composer);
      if (rememberedTrailing == empty) {
        rememberedTrailing = new ClickAction(17);
        composer.updateRememberedValue(rememberedTrailing);
      }
      Function0 trailingAction = (Function0) rememberedTrailing;
      composer.endReplaceGroup();
      // Callbacks are passed in the order they were remembered, and the last two integers go in as
      // the composer's flag arguments.
      LogViewerPaneKt.LogViewerCurrentLog(lines, "env", onFilterText, logOptions, false, onClearFilter,
          onLogLevelSelected, onSurroundingLevelsChange, onLogFileSelected, secondaryAction, tertiaryAction, false,
          trailingAction, composer, 920347062, 438);
    }
    return Unit.INSTANCE;
  }
}
