/*
 * Draws a shaped content button whose click goes to the owner's onButtonClick and whose content is
 * a fixed slot from the spot parking singletons. Its padding comes from the theme's medium
 * spacing.
 */
package app.parking;

import minified.androidx.compose.foundation.layout.PaddingKt;
import minified.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.parking.spot.ComposableSingletons$SpotParkingFragmentKt;
import com.prinelio.core.ui.widget.button.ButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
  public final AppState owner;

  public ButtonContent(AppState owner) {
    this.owner = owner;
  }

  @Override public Object invoke(Object composerArg, Object changedArg) {
    Composer $composer = (Composer) composerArg;
    int $changed = ((Number) changedArg).intValue();
    if ((($changed & 3) == 2) && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
    } else {
      Modifier m =
          PaddingKt.f(SizeKt.a,
              ConnectTheme.spacing((Composer) $composer).medium);
      AppState owner = this.owner;
      ComposableLambdaImpl content =
          ComposableSingletons$SpotParkingFragmentKt.spotParkingContent2;
      // The owner's handler is passed directly, without remembering, so whatever onButtonClick
      // holds when this body runs is what the button calls.
      ButtonsKt.shapedContentButton(m, null, false, owner.onButtonClick, null,
          content, $composer, 196608, 22);
    }
    return Unit.INSTANCE;
  }
}
