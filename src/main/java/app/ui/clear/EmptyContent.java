/*
 * Supplies a content lambda that composes nothing; when invoked it only lets the composer skip the
 * group, then returns Unit.
 */
package app.ui.clear;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyContent implements Function2 {

  /**
   * Holds no state, so one shared instance serves every caller.
   */
  public static final EmptyContent INSTANCE = new EmptyContent();

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
