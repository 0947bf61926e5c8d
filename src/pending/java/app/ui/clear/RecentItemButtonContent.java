/*
 * Passes the captured action and a shared recent-item content lambda to ButtonKt.e, leaving the
 * other slots null or false.
 */
package app.ui.clear;

import minified.androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.ComposableSingletons$RecentItemComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecentItemButtonContent implements Function2 {
  public final Function0 $action;

  /**
   * The action is kept as given and used on every composition of this instance; a new action needs
   * a new instance.
   */
  public RecentItemButtonContent(Function0 action) {
    this.$action = action;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
      ButtonKt.e(this.$action, null, false, null, null, null, ComposableSingletons$RecentItemComposablesKt.content, composer, 805306368, 510);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
