/*
 * Wraps stored composable content in the app theme: on render it builds a composable lambda around
 * a ContentInvoker for that content and passes it to AppTheme.
 */
package app.ui.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;

import com.prinelio.core.platform.ui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeWrapper implements Function2 {

  public ThemeWrapper(ComposableLambdaImpl content) {
    this.content = content;
  }

  public final ComposableLambdaImpl content;

  @Override
  public final Object invoke(Object updater, Object p2) {
    Composer composer = (Composer) updater;
    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // The lambda is rebuilt through ComposableLambdaKt.b with a fixed key on each non-skipped
      // render; ContentInvoker then calls the content with flag 0.
      ThemeKt.AppTheme((Function2) ComposableLambdaKt.b(-258564056, new ContentInvoker(this.content), composer), composer, 6);
    }
    return Unit.INSTANCE;
  }
}
