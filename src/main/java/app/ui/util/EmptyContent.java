/*
 * Composable content that emits nothing at all; it only performs the skip check when the low flag
 * bits equal 2.
 */
package app.ui.util;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyContent implements Function2 {

  /**
   * Stateless, so one shared instance suffices.
   */
  public static final EmptyContent instance = new EmptyContent();

  @Override
  public final Object invoke(Object updater, Object p2) {
    Composer composer = (Composer) updater;
    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
