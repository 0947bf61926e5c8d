/*
 * Shows the continue-navigation dialog with two callbacks. One is built from the context and the
 * dispatcher, the other from the dispatcher alone, and each is cached in its own replace group so
 * it survives recomposition.
 */
package app.parking;

import android.content.Context;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.welcome.ContinueNavDialogKt;
import app.ui.actions.DeferredAction;
import app.navigation.BackPressedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContinueNavContent implements Function2 {
  public final Context context;
  public final OnBackPressedDispatcher dispatcher;

  public ContinueNavContent(Context context, OnBackPressedDispatcher dispatcher) {
    this.context = context;
    this.dispatcher = dispatcher;
  }

  @Override public Object invoke(Object composerArg, Object changedArg) {
    Composer $composer = (Composer) composerArg;
    int $changed = ((Number) changedArg).intValue();
    if ((($changed & 3) == 2) && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      $composer.startReplaceGroup(-1334632418);
      Context context = this.context;
      OnBackPressedDispatcher dispatcher = this.dispatcher;
      // The non-short-circuit | makes both changedInstance calls run every time, which keeps the
      // composer's recorded inputs in a fixed order; with || a changed context would skip
      // recording the dispatcher.
      boolean changed =
          ($composer.changedInstance(context) | $composer.changedInstance(dispatcher));
      Object continueAction = $composer.rememberedValue();
      if (changed || continueAction == Composer.Companion.getEmpty()) {
        continueAction = new DeferredAction(8, context,
            dispatcher);
        $composer.updateRememberedValue(continueAction);
      }
      $composer.endReplaceGroup();
      $composer.startReplaceGroup(-1334626551);
      // The back action depends only on the dispatcher, so a new context alone leaves it untouched
      // while the continue action is rebuilt.
      changed = $composer.changedInstance(dispatcher);
      Object backAction = $composer.rememberedValue();
      if (changed || backAction == Composer.Companion.getEmpty()) {
        backAction =
            new BackPressedAction(dispatcher, 1);
        $composer.updateRememberedValue(backAction);
      }
      $composer.endReplaceGroup();
      ContinueNavDialogKt.ContinueNavDialogContent(null,
          null,
          (Function0) continueAction,
          (Function0) backAction,
          $composer, 0, 3);
    }
    return Unit.INSTANCE;
  }
}
