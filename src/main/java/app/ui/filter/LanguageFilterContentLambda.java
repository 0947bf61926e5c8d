/*
 * Singleton composable lambda that draws LanguageFilterScreen or skips its group.
 */
package app.ui.filter;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.search.filter.language.LanguageFilterFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LanguageFilterContentLambda implements Function2 {

  public static final LanguageFilterContentLambda INSTANCE = new LanguageFilterContentLambda();

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;

    // Skips only when the low two bits of the changed value equal 2 and the composer is skipping;
    // e.g. 6 (binary 110) has low bits 2, while 3 always draws.
    if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
      LanguageFilterFragmentKt.LanguageFilterScreen(
          null,
          true,
          composer,
          48, 1
      );
    } else composer.skipToGroupEnd();

    return Unit.INSTANCE;
  }
}
