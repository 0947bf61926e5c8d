/*
 * Renders an exit confirmation dialog: a fixed image slot, the app name as title, an exit prompt
 * as body, and a confirm callback bound to the back-press dispatcher given at construction. The
 * composer and change bits arrive as the two untyped arguments. The dialog receives a remembered
 * callback rather than a new one on each recomposition.
 */
package app.parking;

import com.prinelio.core.R;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import com.prinelio.core.ui.parking.spot.ComposableSingletons$SpotParkingFragmentKt;
import com.prinelio.core.ui.widget.dialog.ProminentMessageDialogKt;
import app.navigation.BackPressedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackPressExitDialogContent implements Function2 {
  public final OnBackPressedDispatcher dispatcher;

  public BackPressExitDialogContent(OnBackPressedDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override public Object invoke(Object composerArg, Object changedArg) {
    Composer $composer = (Composer) composerArg;
    int $changed = ((Number) changedArg).intValue();
    // When the caller flags nothing as changed (low two bits equal 2) and the composer allows
    // skipping, the previous output is kept and no strings or callbacks are rebuilt.
    if ((($changed & 3) == 2) && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      ComposableLambdaImpl exitImage =
          ComposableSingletons$SpotParkingFragmentKt.spotParkingContent6;
      String title = StringResources_androidKt.a(R.string.app_name, $composer);
      String body = StringResources_androidKt.a(R.string.spot_exit_prompt_body, $composer);
      $composer.startReplaceGroup(-1140904622);
      OnBackPressedDispatcher dispatcher = this.dispatcher;
      boolean changed = $composer.changedInstance(dispatcher);
      Object onConfirm = $composer.rememberedValue();
      // The callback is rebuilt only when the dispatcher instance differs from the one recorded or
      // nothing is stored yet, so recomposing with the same dispatcher hands the dialog the same
      // object.
      if (changed || onConfirm == Composer.Companion.getEmpty()) {
        onConfirm = new BackPressedAction(dispatcher, 2);
        $composer.updateRememberedValue(onConfirm);
      }

      $composer.endReplaceGroup();
      ProminentMessageDialogKt.ProminentMessageDialog(null,
          (Function2) exitImage, title, body,
          null, (Function0) onConfirm, $composer,
          48, 17);
    }
    return Unit.INSTANCE;
  }
}
