/*
 * Composes the loading view with both leading arguments null, and skips the call when the low two
 * bits of the changed flag are 2 and the composer allows skipping.
 */
package app.ui.clear;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.LoadingViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingContent implements Function2 {
  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
      LoadingViewsKt.LoadingView(null, null, composer, 0, 3);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
