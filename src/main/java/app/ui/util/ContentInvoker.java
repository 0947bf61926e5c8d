/*
 * Adapts a stored composable lambda to the composer-plus-flag call, invoking it with a zero flag
 * unless the group can be skipped.
 */
package app.ui.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {

  public ContentInvoker(ComposableLambdaImpl content) {
    this.content = content;
  }

  public final ComposableLambdaImpl content;

  @Override
  public final Object invoke(Object updater, Object p2) {
    Composer composer = (Composer) updater;
    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // Always passes 0 as the flag, so the wrapped content gets no change bits from this caller.
      this.content.invoke(composer, (Integer) 0);
    }
    return Unit.INSTANCE;
  }
}
