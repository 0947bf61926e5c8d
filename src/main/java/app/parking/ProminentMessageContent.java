/*
 * Shows a gate prompt dialog with a fixed title and image slot. Its body is one of two formatted
 * strings chosen by ifDistant, with the stored characters as the sole argument. Confirming calls
 * the finish callback passed in.
 */
package app.parking;

import com.prinelio.core.R;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import com.prinelio.core.ui.parking.spot.ComposableSingletons$SpotParkingFragmentKt;
import com.prinelio.core.ui.widget.dialog.ProminentMessageDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProminentMessageContent implements Function2 {
  public final boolean ifDistant;
  public final String characters;
  public final Function0 finish;

  public ProminentMessageContent(String characters, Function0 finish, boolean ifDistant) {
    this.ifDistant = ifDistant;
    this.characters = characters;
    this.finish = finish;
  }

  @Override public Object invoke(Object composerArg, Object changedArg) {
    Composer $composer = (Composer) composerArg;
    int $changed = ((Number) changedArg).intValue();
    if ((($changed & 3) == 2) && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      String message;
      int bodyRes;
      Function0 onConfirm;
      // True selects the alternative body resource and false the standard one; both receive the
      // same single format argument.
      if (ifDistant) {
        bodyRes = R.string.gate_prompt_body_alt;
      } else {
        bodyRes = R.string.gate_prompt_body;
      }
      message =
          StringResources_androidKt.b(bodyRes, new Object[] {characters}, $composer);
      // finish is passed on as is, without remembering, so the dialog gets exactly the instance
      // this object was built with.
      onConfirm = finish;
      ProminentMessageDialogKt.ProminentMessageDialog(null,
          (Function2) ComposableSingletons$SpotParkingFragmentKt.spotParkingContent4,
          StringResources_androidKt.a(R.string.gate_prompt_title, $composer), message, null, onConfirm, $composer,
          48, 17);
    }
    return Unit.INSTANCE;
  }
}
