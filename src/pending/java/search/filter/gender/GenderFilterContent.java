/*
 * Stateless composable content, shared through a single instance, that renders GenderFilterContent
 * with a null first argument and true; it skips when the changed flags show no change and the
 * composer allows skipping.
 */
package search.filter.gender;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.search.filter.gender.GenderFilterFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GenderFilterContent implements Function2 {
   public static final GenderFilterContent instance = new GenderFilterContent();

   @Override
   public final Object invoke(Object composerObject, Object changed) {
      Composer composer = (Composer)composerObject;
      if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         GenderFilterFragmentKt.GenderFilterContent(null, true, composer, 48);
      }

      return Unit.INSTANCE;
   }
}
